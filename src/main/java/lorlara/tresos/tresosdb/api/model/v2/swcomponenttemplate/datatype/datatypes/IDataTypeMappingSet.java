/*
 * Declares an identifiable collection of data type maps and mode request type maps, plus an
 * ARPackage reference. Both collections come back as wildcard-typed sets and change through their
 * own add and remove methods. The package is a single reference with a getter, validity and
 * optionality checks, and a setter.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeRequestTypeMap;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Set;

/**
 * interface IDataTypeMappingSet
 */
public interface IDataTypeMappingSet extends IEntity, IIdentifiable
{
	// attribute dataTypeMap
	Set<? extends IDataTypeMap> getDataTypeMaps();

	/**
	 * Set<? extends IDataTypeMap> refuses an add with a map, so entries are added through this
	 * method instead of through the returned set.
	 */
	void addDataTypeMap(IDataTypeMap dataTypeMap) throws TresosDBException;

	void removeDataTypeMap(IDataTypeMap dataTypeMap) throws TresosDBException;

	boolean isDataTypeMapOptional();

	// attribute modeRequestTypeMap
	Set<? extends IModeRequestTypeMap> getModeRequestTypeMaps();

	void addModeRequestTypeMap(IModeRequestTypeMap modeRequestTypeMap) throws TresosDBException;

	void removeModeRequestTypeMap(IModeRequestTypeMap modeRequestTypeMap) throws TresosDBException;

	boolean isModeRequestTypeMapOptional();

	// attribute arPackage
	IARPackage getARPackage();

	IARPackage getValidARPackage();

	boolean isARPackageValid();

	boolean isARPackageOptional();

	void setARPackage(IARPackage arPackage) throws TresosDBException;


}
