/*
 * Stand-in for the NebulaX kernel's result resolver (not served by any registry): folds the answers of every
 * registered extension into one.
 */
package com.alipay.mobile.nebulax.kernel.extension.resolver;

import java.util.List;

public abstract class ResultResolver<T> {
    public abstract T resolve(List<T> results);
}
