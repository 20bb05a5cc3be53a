/*
 * First-in first-out queue of strings backed by a LinkedList. enQueueFirst lets an item jump the
 * line, and deQueue yields null on empty.
 */
package com.elbeza.common.bean;

import java.util.LinkedList;

public class GiftQueue {
  private LinkedList<String> list;

  public GiftQueue() {
    list = new LinkedList<>();
  }

  // 判断一个队列是否为空
  public boolean QueueEmpty() {
    return list.isEmpty();
  }

  // 获取队列的长度
  public int QueueLength() {
    return list.size();
  }

  // 获取队列的头结点
  public Object QueuePeek() {
    // LinkedList.getFirst throws NoSuchElementException when empty, so check QueueEmpty first.
    return list.getFirst();
  }

  public void clear() {
    list.clear();
  }

  // 从尾部添加新元素 进入队列
  public void enQueue(String data) {
    // Null is accepted, and deQueue then returns null just as it does for an empty queue.
    list.addLast(data);
  }

  // 从头部插入新元素（插队） 进入队列
  public void enQueueFirst(String data) {
    list.addFirst(data);
  }

  // 删除头部元素 弹出队列，队列为空时返回null
  public String deQueue() {
    if (!list.isEmpty()) {
      return list.removeFirst();
    }
    return null;
  }
}
