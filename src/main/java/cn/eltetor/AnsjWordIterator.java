/*
 * Adapts an Ansj segmentation Result to Hutool's word iteration: next pulls the following Term
 * from the Result's iterator and wraps it in an AnsjWord, while hasNext and remove pass straight
 * to that iterator.
 */
package cn.eltetor;

import cn.hutool.extra.tokenizer.Word;
import cn.hutool.extra.tokenizer.engine.ansj.AnsjWord;

import java.util.Iterator;

import org.ansj.domain.Result;
import org.ansj.domain.Term;

/**
 * Ansj分词Iterator包装，将{@link Result} 结果转换为 {@link Word} 迭代器
 */
public class AnsjWordIterator implements WordResultHandler {
    public final Iterator<Term> termIterator;

    public AnsjWordIterator(Result result) {
        this.termIterator = result.iterator();
    }

    @Override
    public Word next() {
        return new AnsjWord(this.termIterator.next());
    }

    @Override
    public boolean hasNext() {
        return this.termIterator.hasNext();
    }

    // 添加 Iterable 接口标识性代码
    @Override
    public Iterator<Word> iterator() {
        // Returns this same object, so the words can be walked only once.
        return this;
    }

    @Override
    public void remove() {
        termIterator.remove();
    }
}
