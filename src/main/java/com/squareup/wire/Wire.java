/*
 * Keeps per-class caches of adapters for message and enum classes, filled lazily under the
 * instance lock, and at construction registers Extension fields found by reflection. e() checks
 * its arguments and runs the cached MessageAdapter for the class over the bytes. It then calls
 * checkAvailability on the result before returning it.
 */
package com.squareup.wire;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Wire {
   /**
    * Each cache map is filled on first request and keeps one adapter per class for the life of
    * this instance.
    */
   private final Map<Class<? extends Message>, MessageAdapter<? extends Message>> a;
   private final Map<Class<? extends Message.Builder>, Object> b;
   private final Map<Class<? extends ProtoEnum>, b<? extends ProtoEnum>> c;
   private final Map<Class<? extends Message>, a_2<? extends Message>> d;
   final d e_3;

   public Wire(Class<?>... classes) {
      this(Arrays.asList(classes));
   }

   public Wire(List<Class<?>> classes) {
      this.a = new LinkedHashMap();
      this.b = new LinkedHashMap();
      this.c = new LinkedHashMap();
      this.d = new LinkedHashMap();
      this.e_3 = new d();
      Iterator iterator = classes.iterator();

      // register every static Extension field declared by the given classes
      while(iterator.hasNext()) {
         Class type = (Class)iterator.next();
         Field[] fields = type.getDeclaredFields();
         int count = fields.length;

         for(int i = 0; i < count; ++i) {
            Field field = fields[i];
            // The match is on the exact declared type, so fields declared as a subtype of
            // Extension are skipped. field.get(null) reads the static value, and an
            // IllegalAccessException is rethrown as AssertionError.
            if (field.getType().equals(Extension.class)) {
               try {
                  this.e_3.a((Extension)field.get(null));
               } catch (IllegalAccessException ex) {
                  throw new AssertionError(ex);
               }
            }
         }
      }

   }

   private <M extends Message> M d(g input, Class<M> messageClass) throws IOException {
      return this.c(messageClass).s(input);
   }

   /**
    * Looks up the class, creates and stores an adapter on a miss, and returns the cached one
    * afterwards, the same pattern that b and c use. Being synchronized, two threads cannot build
    * separate adapters for one class.
    */
   synchronized <T extends Message> a_2<T> a(Class<T> messageClass) {
      a_2 adapter = (a_2)this.d.get(messageClass);
      if (adapter == null) {
         adapter = new a_2(messageClass);
         this.d.put(messageClass, adapter);
      }

      return adapter;
   }

   synchronized <E extends ProtoEnum> b<E> b(Class<E> enumClass) {
      b adapter = (b)this.c.get(enumClass);
      if (adapter == null) {
         adapter = new b(enumClass);
         this.c.put(enumClass, adapter);
      }

      return adapter;
   }

   synchronized <M extends Message> MessageAdapter<M> c(Class<M> messageClass) {
      MessageAdapter adapter = (MessageAdapter)this.a.get(messageClass);
      if (adapter == null) {
         adapter = new MessageAdapter(this, messageClass);
         this.a.put(messageClass, adapter);
      }

      return adapter;
   }

   public <M extends Message> M e(byte[] bytes, Class<M> messageClass) throws IOException {
      e.a(bytes, "bytes");
      e.a(messageClass, "messageClass");
      Message message = this.d(g.f(bytes), messageClass);
      message.checkAvailability();
      return (M) message;
   }
}
