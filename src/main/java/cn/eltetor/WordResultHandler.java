package cn.eltetor;

import cn.hutool.core.collection.IterableIter;
import cn.hutool.extra.tokenizer.Word;

/**
 * 分词结果处理接口<br>
 */
public interface WordResultHandler extends IterableIter<Word> {
}
