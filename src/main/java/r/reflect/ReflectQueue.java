/*
 * Tasks oldest first, at most capacity of them: adding to a full queue drops the oldest task.
 */
package r.reflect;

import java.util.LinkedList;

public class ReflectQueue extends LinkedList {
    private int capacity = Integer.MAX_VALUE;

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public boolean add(Object task) {
        if (isFull()) {
            removeFirst();
        }
        return super.add(task);
    }

    public boolean isFull() {
        return size() >= capacity;
    }

    /**
     * The oldest task, or null when the queue is empty.
     */
    public QueueTask head() {
        return (QueueTask)peekFirst();
    }

    /**
     * The newest task, or null when the queue is empty.
     */
    public QueueTask tail() {
        return (QueueTask)peekLast();
    }
}
