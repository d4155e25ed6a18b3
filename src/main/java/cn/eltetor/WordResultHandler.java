package cn.eltetor;

import cn.hutool.extra.tokenizer.Word;

/**
 * 分词结果处理接口<br>
 */
public interface WordResultHandler extends ty5<Word> {
}
