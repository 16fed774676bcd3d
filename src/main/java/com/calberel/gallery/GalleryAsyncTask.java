/*
 * Sets up shared executors for gallery background work: a bounded thread pool, a serial executor
 * that runs queued tasks one at a time on that pool, and a fixed pool of two threads, with both
 * pools built from one counting thread factory.
 */
package com.calberel.gallery;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class GalleryAsyncTask<Params, Progress, Result> {
   public static final ThreadPoolExecutor threadPool;
   public static final ExecutorService dualThreadPool;

   static {
      ThreadFactory threadFactory = new ThreadFactory() {
         public final AtomicInteger count = new AtomicInteger(1);

         @Override
         public final Thread newThread(Runnable runnable) {
            // One counter serves both pools, so thread numbers are unique across them rather than
            // restarting per pool.
            return new Thread(runnable, "GalleryAsyncTask #" + this.count.getAndIncrement());
         }
      };
      LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>(10);
      // Five core threads come first, then tasks fill the 10-slot queue, then extra threads start
      // up to 128 and end after 1 second idle; past that the oldest queued task is dropped. E.g.
      // with 5 busy threads and 10 queued, the 16th task starts a sixth thread.
      threadPool = new ThreadPoolExecutor(5, 128, 1L, TimeUnit.SECONDS, queue, threadFactory, new ThreadPoolExecutor.DiscardOldestPolicy());
      new SerialExecutor();
      dualThreadPool = Executors.newFixedThreadPool(2, threadFactory);
      new InternalHandler();
   }

   public static final class InternalHandler extends Handler {
      @Override
      public final void handleMessage(Message message) {
         GalleryAsyncTask.TaskPayload payload = (GalleryAsyncTask.TaskPayload)message.obj;
         switch(message.what) {
         case 1:
            throw new NullPointerException();
         case 2:
            throw new NullPointerException();
         default:
         }
      }
   }

   public static final class SerialExecutor implements Executor {
      public Runnable active;
      public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

      /**
       * Takes the next wrapper, records it as active and hands it to threadPool; an empty queue
       * leaves active null, so the next execute restarts the chain.
       */
      public final synchronized void scheduleNext() {
         Runnable next = this.tasks.poll();
         this.active = next;
         if(next != null) {
            GalleryAsyncTask.threadPool.execute(this.active);
         }

      }

      @Override
      public final synchronized void execute(final Runnable runnable) {
         // Wraps the task so the next queued one starts once it finishes
         this.tasks.offer(new Runnable() {
            @Override
            public final void run() {
               SerialExecutor executor = SerialExecutor.this;
               try {
                  runnable.run();
               } finally {
                  // Runs even when the task throws, so a single failure does not stall the queue.
                  executor.scheduleNext();
               }
            }
         });
         if(this.active == null) {
            this.scheduleNext();
         }

      }
   }

   public static final class TaskPayload<Data> {
      public TaskPayload() {
         throw null;
      }
   }

   public enum Status {
      PENDING,
      RUNNING,
      FINISHED
   }
}
