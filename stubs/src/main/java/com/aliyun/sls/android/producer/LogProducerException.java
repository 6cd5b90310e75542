// Stand-in for the log service producer's LogProducerException: a producer that can't be set up.
package com.aliyun.sls.android.producer;

public class LogProducerException extends Exception {

    public LogProducerException(String message) {
        super(message);
    }
}
