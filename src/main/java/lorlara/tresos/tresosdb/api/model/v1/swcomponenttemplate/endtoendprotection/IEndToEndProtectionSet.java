package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;

import java.util.Map;

//******************************************************************************
//***** Interface  **********************************************************

public interface IEndToEndProtectionSet extends IEntity, IIdentifiable {
	//******************************************************************************
	//***** Getter/Setter  ***********************************************************

	/**
	 * Gets the endToEndProtections as a map.
	 *
	 * @return the endToEndProtections
	 *
	 *
	 */
	Map<String, ? extends IEndToEndProtection> getEndToEndProtections();

	/**
	 * Adds an endToEndProtection.
	 *
	 *
	 * @param endToEndProtection the endToEndProtection to add
	 * @throws TresosDBException if add of end to end protection is not valid.
	 */
	void addEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException;

	/**
	 * Removes an endToEndProtection.
	 *
	 *
	 * @param endToEndProtection the endToEndProtection to remove
	 * @throws TresosDBException if remove of end to end protection is not valid.
	 */
	void removeEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException;

	/**
	 * Test if end to end protections are optional.
	 *
	 * @return <code>true</code> if end to end protections are optional, otherwise <code>false</code>.
	 */
	boolean isEndToEndProtectionOptional();

	/**
	 * Gets the ARPackage.
	 *
	 * This entityType can be used to realize a nested structure of AR-PACKAGES. Allowed in all
	 * AUTOSAR packages. This entityType is also known as Chapter and is the root element of the AUTOSAR
	 * object structure.
	 *
	 * @return the ARPackage
	 *
	 *
	 */
	IARPackage getARPackage();

	/**
	 * Test if arPackage is valid.
	 *
	 * @return <code>true</code> if arPackage is valid, otherwise <code>false</code>.
	 */
	boolean isARPackageValid();

	/**
	 * Test if arPackage is optional.
	 *
	 * @return <code>true</code> if arPackage is optional, otherwise <code>false</code>.
	 */
	boolean isARPackageOptional();

	/**
	 * Sets the ARPackage.
	 *
	 * This entityType can be used to realize a nested structure of AR-PACKAGES. Allowed in all
	 * AUTOSAR packages. This entityType is also known as Chapter and is the root element of the AUTOSAR
	 * object structure.
	 *
	 *
	 * @param arPackage the ARPackage to set
	 * @throws TresosDBException if set of arPackage is not valid.
	 */
	void setARPackage(IARPackage arPackage) throws TresosDBException;
}
