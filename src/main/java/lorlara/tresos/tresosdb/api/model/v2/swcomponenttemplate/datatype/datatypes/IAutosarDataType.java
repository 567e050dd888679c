/*
 * Declares the members shared by the AUTOSAR data types in this model: an identifiable entity with
 * an ARPackage reference and an ISwDataDefProps value. Each attribute has a getter, a getValid
 * variant, a validity check, an optionality check and a setter declared to throw
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

/**
 * interface IAutosarDataType
 */
public interface IAutosarDataType extends IEntity, IIdentifiable
{
	// attribute arPackage
	IARPackage getARPackage();

	/**
	 * This reader declares no checked exception, so TresosDBException only has to be handled
	 * around setARPackage.
	 */
	IARPackage getValidARPackage();

	boolean isARPackageValid();

	boolean isARPackageOptional();

	void setARPackage(IARPackage arPackage) throws TresosDBException;

	// attribute swDataDefProps
	ISwDataDefProps getSwDataDefProps();

	ISwDataDefProps getValidSwDataDefProps();

	boolean isSwDataDefPropsValid();

	boolean isSwDataDefPropsOptional();

	void setSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException;


}
