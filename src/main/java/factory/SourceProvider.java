package factory;

// 源提供者接口
public interface SourceProvider {

    // 获取源
    Source getSource();
}
