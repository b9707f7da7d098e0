package factory;

// 创建实例的工厂
public interface Supplier {
    // 获取/创建对象
    Object get();
}
