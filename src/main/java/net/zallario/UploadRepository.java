/*
 * Declares a repository that owns a coroutine scope on the IO dispatcher, plus a shared lock
 * object and a static default instance. The default instance comes from UploadHolder, so every
 * reader of DEFAULT gets the same object.
 */
package net.zallario;

import kotlin.reflect.KProperty;

import strings.StringDecoder;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class UploadRepository {
   public static final KProperty[] delegatedProperties;
   public static final Object LOCK;
   public static final UploadRepository DEFAULT;
   /**
    * Each instance creates its own scope on Dispatchers.IO.
    */
   public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

   static {
      KProperty[] references = new KProperty[1];
      PropertyReference1Impl reference = new PropertyReference1Impl(UploadRepository.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
      Reflection.property1(reference);
      references[0] = reference;
      delegatedProperties = references;
      LOCK = new Object();
      // Reads the instance built by UploadHolder's static initializer instead of constructing a
      // second one.
      DEFAULT = UploadHolder.INSTANCE;
   }
}
