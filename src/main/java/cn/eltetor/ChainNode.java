/*
 * A singly linked node that pairs a fixed value with a link; contains walks from a head to the end
 * looking for one exact object.
 */
package cn.eltetor;

public final class ChainNode<T> {

    public final T value;

    public ChainNode<T> next;

    public ChainNode(T value, ChainNode<T> next) {
        this.value = value;
        this.next = next;
    }

    /**
     * 检查对象是否在此链中
     */
    public static <ST> boolean contains(ChainNode<ST> head, ST value) {
        // Comparison uses ==, so an equal but distinct object is not found; a null head gives
        // false.
        for (; head != null; head = head.getNext()) {
            if (head.getValue() == value) {
                return true;
            }
        }
        return false;
    }


    /**
     * 设置下一个节点
     *
     * @param next 下一个节点
     * */
    public void setNext(ChainNode<T> next) {
        // A node can be linked through setNext only while it has no next; a second call throws
        // IllegalStateException.
        if (this.next != null) {
            throw new IllegalStateException();
        }
        this.next = next;
    }

    /**
     * 获取下一个节点
     *
     * @return 下一个节点
     * */
    public ChainNode<T> getNext() {
        return next;
    }

    /**
     * 获取当前节点值
     *
     * @return 当前节点值
     * */
    public T getValue() {
        return value;
    }
}
