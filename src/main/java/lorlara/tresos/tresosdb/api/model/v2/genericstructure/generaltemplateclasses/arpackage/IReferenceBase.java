/*
 * Defines a reference base entity made of a short label, three boolean flags, a list of global
 * element names, two package references and a set of packages it is global in. Scalar attributes
 * follow a fixed pattern of plain read, validity query, checked read, setter, invalidation and
 * optionality query. The collections expose add, remove and an optionality query instead of a
 * setter. The package references offer no invalidation call, and their setters and the collection
 * mutators are declared to throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.List;
import java.util.Set;

public interface IReferenceBase extends IEntity {

	String getShortLabel();
	boolean isShortLabelValid();
	String getValidShortLabel() throws TresosDBException;
	void setShortLabel(String shortLabel) throws TresosDBException;
	void setShortLabelInvalid() throws TresosDBException;
	boolean isShortLabelOptional();

	/**
	 * Boolean flags use a get prefix for their value, which leaves the is prefix to the validity
	 * and optionality queries, as in isIsDefaultValid.
	 */
	boolean getIsDefault();
	boolean isIsDefaultValid();
	boolean getValidIsDefault() throws TresosDBException;
	void setIsDefault(boolean isDefault) throws TresosDBException;
	void setIsDefaultInvalid() throws TresosDBException;
	boolean isIsDefaultOptional();

	boolean getBaseIsThisPackage();
	boolean isBaseIsThisPackageValid();
	boolean getValidBaseIsThisPackage() throws TresosDBException;
	void setBaseIsThisPackage(boolean baseIsThisPackage) throws TresosDBException;
	void setBaseIsThisPackageInvalid() throws TresosDBException;
	boolean isBaseIsThisPackageOptional();

	boolean getIsGlobal();
	boolean isIsGlobalValid();
	boolean getValidIsGlobal() throws TresosDBException;
	void setIsGlobal(boolean isGlobal) throws TresosDBException;
	void setIsGlobalInvalid() throws TresosDBException;
	boolean isIsGlobalOptional();

	/**
	 * Global element names are returned as a List, so the type does not rule out duplicates,
	 * unlike the Set returned for global packages below.
	 */
	List<? extends String> getGlobalElements();
	void addGlobalElement(String globalElement) throws TresosDBException;
	void removeGlobalElement(String globalElement) throws TresosDBException;
	boolean isGlobalElementOptional();

	IARPackage getPackage();
	IARPackage getValidPackage();
	boolean isPackageValid();
	boolean isPackageOptional();
	/**
	 * The parameter is named package1 because package is a reserved word in Java.
	 */
	void setPackage(IARPackage package1) throws TresosDBException;

	IARPackage getARPackage();
	IARPackage getValidARPackage();
	boolean isARPackageValid();
	boolean isARPackageOptional();
	void setARPackage(IARPackage arPackage) throws TresosDBException;

	Set<? extends IARPackage> getGlobalInPackages();
	void addGlobalInPackage(IARPackage globalInPackage) throws TresosDBException;
	void removeGlobalInPackage(IARPackage globalInPackage) throws TresosDBException;
	boolean isGlobalInPackageOptional();

}
