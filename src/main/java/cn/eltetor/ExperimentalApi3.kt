package cn.eltetor

@qwc(version = "1.3")
public interface ExperimentalApi3
