/*
 * Keeps per-class caches of adapters for message and enum classes, filled lazily under the
 * instance lock, and at construction registers Extension fields found by reflection. parseFrom()
 * checks its arguments and runs the cached MessageAdapter for the class over the bytes. It then
 * calls checkAvailability on the result before returning it.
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
   private final Map<Class<? extends Message>, MessageAdapter<? extends Message>> messageAdapters;
   private final Map<Class<? extends Message.Builder>, Object> builderAdapters;
   private final Map<Class<? extends ProtoEnum>, EnumAdapter<? extends ProtoEnum>> enumAdapters;
   private final Map<Class<? extends Message>, FieldTable<? extends Message>> fieldTables;
   final ExtensionRegistry registry;

   public Wire(Class<?>... classes) {
      this(Arrays.asList(classes));
   }

   public Wire(List<Class<?>> classes) {
      this.messageAdapters = new LinkedHashMap();
      this.builderAdapters = new LinkedHashMap();
      this.enumAdapters = new LinkedHashMap();
      this.fieldTables = new LinkedHashMap();
      this.registry = new ExtensionRegistry();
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
                  this.registry.add((Extension)field.get(null));
               } catch (IllegalAccessException ex) {
                  throw new AssertionError(ex);
               }
            }
         }
      }

   }

   private <M extends Message> M parseFrom(WireInput input, Class<M> messageClass) throws IOException {
      return this.messageAdapter(messageClass).read(input);
   }

   /**
    * Looks up the class, creates and stores an adapter on a miss, and returns the cached one
    * afterwards, the same pattern that enumAdapter and messageAdapter use. Being synchronized, two
    * threads cannot build separate adapters for one class.
    */
   synchronized <T extends Message> FieldTable<T> fieldTable(Class<T> messageClass) {
      FieldTable table = this.fieldTables.get(messageClass);
      if (table == null) {
         table = new FieldTable(messageClass);
         this.fieldTables.put(messageClass, table);
      }

      return table;
   }

   synchronized <E extends ProtoEnum> EnumAdapter<E> enumAdapter(Class<E> enumClass) {
      EnumAdapter adapter = this.enumAdapters.get(enumClass);
      if (adapter == null) {
         adapter = new EnumAdapter(enumClass);
         this.enumAdapters.put(enumClass, adapter);
      }

      return adapter;
   }

   synchronized <M extends Message> MessageAdapter<M> messageAdapter(Class<M> messageClass) {
      MessageAdapter adapter = this.messageAdapters.get(messageClass);
      if (adapter == null) {
         adapter = new MessageAdapter(this, messageClass);
         this.messageAdapters.put(messageClass, adapter);
      }

      return adapter;
   }

   public <M extends Message> M parseFrom(byte[] bytes, Class<M> messageClass) throws IOException {
      Preconditions.checkNotNull(bytes, "bytes");
      Preconditions.checkNotNull(messageClass, "messageClass");
      Message message = this.parseFrom(WireInput.newInstance(bytes), messageClass);
      message.checkAvailability();
      return (M) message;
   }
}
