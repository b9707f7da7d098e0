package factory;

import action.DismissAction;
import lambda.ContentLambda;
import pool.SizedPool;

// 创建实例池
public abstract class PoolFactory {

    /**
     * Shared by every pool this factory creates, so all of them use one cache instance.
     */
    public static final DismissAction cache = new DismissAction(16);

    /**
     * 创建实例池的工厂方法
     * @param poolSize 池大小
     * @param factory 实例创建工厂
     * @return 实例池
     */
    public static ContentLambda create(final int poolSize,
                                              final Supplier factory) {
        return new ContentLambda(new SizedPool(poolSize), factory, cache, 11, false);
    }
}
