/*
 * Declares a named collection, owned by an AR package, that holds end-to-end protections in a map
 * from String key to protection.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.endtoendprotection;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;

import java.util.Map;

public interface IEndToEndProtectionSet extends IEntity, IIdentifiable {
	/******************
	 * keyed map of part 
	 ******************/
	public Map<String, ? extends IEndToEndProtection> getEndToEndProtections();

	/**
	 * Add and remove take only the protection, with no key argument, so the caller never supplies
	 * the String key under which the map holds it.
	 */
	public void addEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException;
	public void removeEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException;

	public boolean isEndToEndProtectionOptional();

	/******************
	 * part 
	 ******************/
	public IARPackage getARPackage();

	public boolean isARPackageValid();
	public boolean isARPackageOptional();
	public void setARPackage(IARPackage arPackage) throws TresosDBException;

}
