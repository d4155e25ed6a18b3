/*
 * Mutable holder for the options of one AliWordRecognizer session. The Builder fills it, start()
 * may overwrite the app key and token with values from a loaded Token, initEngine reads the key
 * and token, and buildAsrParams reads the flags and ids. @Keep stops code shrinking from removing
 * or renaming the class.
 */
package net.dravator.nuiali;

import androidx.annotation.Keep;

import cn.eltetor.TokenLoader;

/**
 * The request param to build the {@link AliWordRecognizer}.
 */
@Keep
public class RecognizerRequestParam {
    // set by yourself
    private String appKey;
    /**
     * When empty, start() asks the token loader for one and writes the result back here.
     */
    private String token;
    // optional
    private String customizationId;
    private String vocabularyId;
    /**
     * Stored and copied by the Builder, but buildAsrParams does not include it.
     */
    private long maxStartSilence;
    /**
     * Same as maxStartSilence: kept here but not sent by buildAsrParams.
     */
    private long maxEndSilence;
    private boolean enableIntermediateResult;
    private boolean enableInverseTextNormalization;
    private boolean enablePunctuationPrediction;
    private boolean enableVoiceDetection;
    /**
     * Consulted only when the token is empty.
     */
    private TokenLoader tokenLoader;

    public RecognizerRequestParam() {
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getCustomizationId() {
        return customizationId;
    }

    public void setCustomizationId(String customizationId) {
        this.customizationId = customizationId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setVocabularyId(String vocabularyId) {
        this.vocabularyId = vocabularyId;
    }

    public String getVocabularyId() {
        return vocabularyId;
    }

    public void setMaxStartSilence(long maxStartSilence) {
        this.maxStartSilence = maxStartSilence;
    }

    public long getMaxStartSilence() {
        return maxStartSilence;
    }

    public void setMaxEndSilence(long maxEndSilence) {
        this.maxEndSilence = maxEndSilence;
    }

    public long getMaxEndSilence() {
        return maxEndSilence;
    }

    public void setEnableIntermediateResult(boolean enableIntermediateResult) {
        this.enableIntermediateResult = enableIntermediateResult;
    }

    public boolean isEnableIntermediateResult() {
        return enableIntermediateResult;
    }

    public void setEnableInverseTextNormalization(boolean enableInverseTextNormalization) {
        this.enableInverseTextNormalization = enableInverseTextNormalization;
    }

    public boolean isEnableInverseTextNormalization() {
        return enableInverseTextNormalization;
    }

    public void setEnablePunctuationPrediction(boolean enablePunctuationPrediction) {
        this.enablePunctuationPrediction = enablePunctuationPrediction;
    }

    public boolean isEnablePunctuationPrediction() {
        return enablePunctuationPrediction;
    }

    public void setEnableVoiceDetection(boolean enableVoiceDetection) {
        this.enableVoiceDetection = enableVoiceDetection;
    }

    public boolean isEnableVoiceDetection() {
        return enableVoiceDetection;
    }

    public void setTokenLoader(TokenLoader tokenLoader) {
        this.tokenLoader = tokenLoader;
    }

    public TokenLoader getTokenLoader() {
        return tokenLoader;
    }
}
