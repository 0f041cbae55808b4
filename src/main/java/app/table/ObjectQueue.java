/*
 * Wraps a ReflectQueue whose capacity the constructor sets to 40. runHead applies the head task
 * and runTail reverts the tail task; both do nothing when the queue returns null.
 */
package app.table;

import r.reflect.QueueTask;
import r.reflect.ReflectQueue;

class ObjectQueue {
   ReflectQueue queue = new ReflectQueue();

   public void setCapacity(int capacity) {
      this.queue.setCapacity(capacity);
   }

   public int size() {
      return this.queue.size();
   }

   public void add(QueueTask task) {
      this.queue.add(task);
   }

   public boolean isFull() {
      return this.queue.isFull();
   }

   public boolean isEmpty() {
      return this.queue.isEmpty();
   }

   public void runHead() {
      QueueTask task = this.queue.head();
      if(task != null) {
         task.apply();
      }

   }

   public void runTail() {
      QueueTask task = this.queue.tail();
      if(task != null) {
         task.revert();
      }

   }

   public Object removeFirst() {
      return this.queue.removeFirst();
   }

   public boolean contains(Object value) {
      return this.queue.contains(value);
   }

   public ObjectQueue() {
      this.queue.setCapacity(40);
   }
}
