// Stand-in for the log service producer's LogProducerClient: there is no log service here, so the client keeps the
// logs it is given, in memory and in order, and hands them back.
package com.aliyun.sls.android.producer;

import java.util.ArrayList;
import java.util.List;

public class LogProducerClient {

    private final LogProducerConfig config;
    private final List<Log> logs = new ArrayList<>();

    public LogProducerClient(LogProducerConfig config) throws LogProducerException {
        if (config == null) {
            throw new LogProducerException("config is required");
        }
        this.config = config;
    }

    public synchronized void addLog(Log log) {
        logs.add(log);
    }

    /** The logs added so far, oldest first. */
    public synchronized List<Log> getLogs() {
        return new ArrayList<>(logs);
    }
}
