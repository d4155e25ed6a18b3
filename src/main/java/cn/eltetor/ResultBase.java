package cn.eltetor;

/**
 * What every response of the app carries besides its own data: whether the call succeeded, and
 * for a failed call the code and the text it came back with. A response counts as a success
 * until something marks it failed.
 */
public class ResultBase {

    public boolean _success = true;

    public int _responseCode;

    public String _response;
}
