/*
 * Declares an identifiable record layout that holds one ISwRecordLayoutGroup and an ARPackage
 * reference. Each has a getter, a getValid variant, validity and optionality checks, and a setter
 * declared to throw TresosDBException. ISwRecordLayoutGroup in turn holds record layouts, so the
 * two interfaces refer to each other.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

/**
 * interface ISwRecordLayout
 */
public interface ISwRecordLayout extends IEntity, IIdentifiable
{
	// attribute swRecordLayoutGroup
	ISwRecordLayoutGroup getSwRecordLayoutGroup();

	ISwRecordLayoutGroup getValidSwRecordLayoutGroup();

	boolean isSwRecordLayoutGroupValid();

	boolean isSwRecordLayoutGroupOptional();

	void setSwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup) throws TresosDBException;

	// attribute arPackage
	IARPackage getARPackage();

	IARPackage getValidARPackage();

	boolean isARPackageValid();

	boolean isARPackageOptional();

	void setARPackage(IARPackage arPackage) throws TresosDBException;


}
