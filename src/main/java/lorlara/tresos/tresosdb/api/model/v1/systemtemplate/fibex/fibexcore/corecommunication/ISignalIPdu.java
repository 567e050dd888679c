package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Map;

public interface ISignalIPdu extends IEntity, IIPdu {

	/**Defines the timing of this Pdu (transmission mode, sending constraints,
	* repetition of transmissions,...).
	* 
	* In case the "timingSpecification" is undefined, the "timingspecification" of
	* the "containingPdu" will be inherited.
	*/
	IIPduTiming getIPduTimingSpecification();
	public boolean isIPduTimingSpecificationValid();
	public boolean isIPduTimingSpecificationOptional();
	public void setIPduTimingSpecification(IIPduTiming value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	/**The ISignals mapped into this ISignalIPdu.
	*/
	Map<String,? extends IISignalToIPduMapping> getSignalToPduMappings();
	/**
	 * The wildcard value type blocks putting mappings into the returned map directly, so changes
	 * go through addSignalToPduMapping and removeSignalToPduMapping.
	 */
	public void addSignalToPduMapping(IISignalToIPduMapping value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
	public void removeSignalToPduMapping(IISignalToIPduMapping value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
	public boolean isSignalToPduMappingOptional();

}
