/*
 * Holds the single UploadRepository instance that UploadRepository.DEFAULT refers to.
 */
package net.zallario;

public abstract class UploadHolder {
   public static final UploadRepository INSTANCE = new UploadRepository();
}
