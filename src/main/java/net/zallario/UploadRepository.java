package net.zallario;

import kotlin.reflect.KProperty;

import strings.StringDecoder;

import sync.CoroutineContextHolder;

public final class UploadRepository {
   public static final KProperty[] delegatedProperties;
   public static final CoroutineContextHolder LOCK;
   public static final UploadRepository DEFAULT;
   public final qi.e_2 scope = com.bumptech.glide.c_2.d(li.f0_2.b);

   static {
      KProperty[] references = new KProperty[1];
      ci.p_2 reference = new ci.p_2(UploadRepository.class, StringDecoder.decode(""), StringDecoder.decode(""));
      ci.w.a.getClass();
      references[0] = reference;
      delegatedProperties = references;
      LOCK = new CoroutineContextHolder();
      DEFAULT = UploadHolder.INSTANCE;
   }
}
