/*
 * Declares a multiplexed part that points back to its parent IMultiplexedIPdu, with validity and
 * optionality queries and a setter that may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IStaticPart extends IEntity, IMultiplexedPart {

	/**refers to the parent IPdu
	*/
	IMultiplexedIPdu getMultiplexedIPdu();
	public boolean isMultiplexedIPduValid();
	public boolean isMultiplexedIPduOptional();
	public void setMultiplexedIPdu(IMultiplexedIPdu value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

}
