package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;

/**
 * Abstract definition of concrete AUTOSAR data type definitions
 * 
 */
@SuppressWarnings({"PMD.ClassNamingConventions", "PMD.ImmutableField"})
public interface IDatatype extends IEntity, IIdentifiable {

	/**
	 * Attribute that specifies the AUTOSAR package to which this
	 * Implementation-DataType belongs. Data type is the package role.
	 * 
	 * @return
	 */
	IARPackage getARPackage();

	/** @return true, if getARPackage() returns a valid value. */
	boolean isARPackageValid();

	/** @return true, if the "aRPackage" is optional, i.e. may be null. */
	boolean isARPackageOptional();

	/** @param aRPackage as defined in the meta model. */
	void setARPackage(IARPackage aRPackage) throws TresosDBException;

}
