/*
 * Declares an identifiable container that groups flat instance descriptors under String keys and
 * links to an owning AR package. Descriptors enter and leave only through addInstance and
 * removeInstance, and the package link follows the same getter, valid-getter, check, optional-flag
 * and setter pattern as the other model interfaces.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Map;

public interface IFlatMap extends IEntity, IIdentifiable{


	/**
	 * The wildcard value type lets callers read the map but not put descriptors into it.
	 * addInstance takes no key, so the implementation chooses the key.
	 */
	Map<String, ? extends IFlatInstanceDescriptor> getInstances();
	void addInstance( IFlatInstanceDescriptor Instance) throws TresosDBException;
	void removeInstance(IFlatInstanceDescriptor Instance) throws TresosDBException;
	boolean isInstanceOptional();
	IARPackage getARPackage();
	IARPackage getValidARPackage();
	boolean isARPackageValid();
	boolean isARPackageOptional();
	void setARPackage(IARPackage ARPackage) throws TresosDBException;

}
