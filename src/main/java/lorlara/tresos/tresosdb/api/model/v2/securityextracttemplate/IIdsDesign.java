/*
 * Groups IDS elements into one design: a set of IIdsCommonElement references, managed through
 * addElement and removeElement, plus one ARPackage reference.
 */
package lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Set;

/**
 * Elements are held in a Set, so duplicates are decided by the implementation's equality, whereas
 * IIdsmProperties keys its filters in maps by String. The add and remove methods declare
 * TresosDBException, but getValidARPackage declares none.
 */
public interface IIdsDesign extends IEntity,
		IIdentifiable {

	/**
	 * RefType: IdsCommonElement
	 * 
	 */
	Set<? extends IIdsCommonElement> getElements();

	/**
	 * RefType: IdsCommonElement
	 * 
	 */
	void addElement(IIdsCommonElement element)
			throws TresosDBException;

	/**
	 * RefType: IdsCommonElement
	 * 
	 */
	void removeElement(IIdsCommonElement element)
			throws TresosDBException;

	/**
	 * is element optional
	 */
	boolean isElementOptional();

	/**
	 * RefType: ARPackage
	 * 
	 */
	IARPackage getARPackage();

	/**
	 * RefType: ARPackage
	 * 
	 */
	IARPackage getValidARPackage();

	/**
	 * RefType: ARPackage
	 * 
	 */
	boolean isARPackageValid();

	/**
	 * is aRPackage optional
	 */
	boolean isARPackageOptional();

	/**
	 * RefType: ARPackage
	 * 
	 */
	void setARPackage(IARPackage arPackage) throws TresosDBException;

}
