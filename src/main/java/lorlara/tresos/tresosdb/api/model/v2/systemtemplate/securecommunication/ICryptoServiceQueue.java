/*
 * Declares an identifiable model entity for a queue, holding a numeric size and the owning ARXML
 * package. Since the size is a primitive long, whether it holds a value is read through
 * isQueueSizeValid and marked with setQueueSizeInvalid, and getValidQueueSize is declared to throw
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

public interface ICryptoServiceQueue extends IEntity,IIdentifiable {
/* queue-size */
	public long getQueueSize();
	public boolean isQueueSizeValid();
	public long getValidQueueSize() throws TresosDBException;
	public void setQueueSize(long size) throws TresosDBException;
	public void setQueueSizeInvalid() throws TresosDBException;
	public boolean isQueueSizeOptional() ;	
/* ar-package */
	public  IARPackage getARPackage();
	public  IARPackage getValidARPackage();
	public  boolean isARPackageValid();
	public boolean isARPackageOptional();
	public void setARPackage(IARPackage newARPackage) throws TresosDBException;
}
