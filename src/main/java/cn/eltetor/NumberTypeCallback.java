package cn.eltetor;

import com.fasterxml.jackson.core.JsonParser;

/**
 * A {@link ParserListener} that is notified of a number type.
 *
 */
public interface NumberTypeCallback extends ParserListener {

    /**
     * Receives a number type.
     * 
     * @param numberType
     *            a {@link JsonParser.NumberType}.
     */
    void onNumberType(JsonParser.NumberType numberType);

    /**
     * Default implementation of all callbacks.
     * 
     */
    class Default extends ParserListener.Default implements NumberTypeCallback {

        /**
         * Empty by design, so subclasses override only the callbacks they need.
         */
        @Override
        public void onNumberType(JsonParser.NumberType numberType) {
        }

    }

}
