// Stand-in for Luban (top.zibin.luban; not served): whether a path is to be compressed (false: the file is handed back as it is).
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
