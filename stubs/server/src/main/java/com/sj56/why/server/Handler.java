package com.sj56.why.server;

/** Answers one route. */
@FunctionalInterface
public interface Handler {
    Reply handle(Call call) throws Exception;
}
