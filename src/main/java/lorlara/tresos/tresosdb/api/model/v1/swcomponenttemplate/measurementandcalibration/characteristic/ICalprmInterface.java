package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IPortInterface;

import java.util.Map;

/**
* This meta-class is used to define a RPortPrototype and PPortPrototype
* for calibration parameter access from/to a SwComponent.
*/
public interface ICalprmInterface extends IEntity, IPortInterface {

	/**
     * The CalprmElements which can be accessed via the CalibrationInterface.
     */
	Map<String, ? extends ICalprmElementPrototype>  getCalprmElements();
	/**
	 * The elements are returned as a String-keyed map, while add and remove take the element
	 * object itself and may throw TresosDBException.
	 */
	void addCalprmElement(ICalprmElementPrototype calprmElement) throws TresosDBException;
	void removeCalprmElement(ICalprmElementPrototype arId) throws TresosDBException;
	boolean isCalprmElementOptional();

}
