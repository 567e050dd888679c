/*
 * Calibration port interface that exposes its element prototypes as a string-keyed map from
 * getCalprmElements, with addCalprmElement and removeCalprmElement as the declared mutators, both
 * able to throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IPortInterface;

import java.util.Map;

public interface ICalprmInterface
	extends
		IEntity,
		IPortInterface
{

	Map<String,? extends ICalprmElementPrototype> getCalprmElements();
	void addCalprmElement( ICalprmElementPrototype calprmElement )
			throws TresosDBException;
	void removeCalprmElement( ICalprmElementPrototype calprmElement )
			throws TresosDBException;
	boolean isCalprmElementOptional();
}
