/*
 * Describes an access from a runnable entity to a calibration element, reached through an
 * instance-reference object. Each of the two links has a getter, a validity query, an optionality
 * query and a setter that can throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic._instanceref.ICalprmAccess_CalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;

public interface ICalprmAccess
	extends
		IEntity,
		IIdentifiable
{

	IRunnableEntity getRunnableEntity();
	boolean isRunnableEntityValid();
	boolean isRunnableEntityOptional();
	void setRunnableEntity( IRunnableEntity runnableEntity )
			throws TresosDBException;

	/**
	 * Returns the instance-reference object, whose own getCalprmAccess returns this type, so the
	 * pair can be walked in both directions.
	 */
	ICalprmAccess_CalprmElementPrototype getCalprmAccess();
	boolean isCalprmAccessValid();
	boolean isCalprmAccessOptional();
	void setCalprmAccess( ICalprmAccess_CalprmElementPrototype calprmAccess )
			throws TresosDBException;
}
