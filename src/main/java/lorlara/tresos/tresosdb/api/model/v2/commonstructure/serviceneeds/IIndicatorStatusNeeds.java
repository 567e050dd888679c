package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticindicator.DiagnosticIndicatorTypeEnum;

/**
 * The type enum is imported from the diagnostic indicator model package, so its values are defined
 * there and not in this package. getType may be unresolved. Use getValidType, which throws
 * TresosDBException, when the value must be meaningful.
 */
public interface IIndicatorStatusNeeds extends IEntity, IServiceNeeds  {

	/**
	 * @return Property type of IIndicatorStatusNeeds. This may be unresolved!
	 * 
	 */
	public DiagnosticIndicatorTypeEnum getType();

	/**
	 * @return true if type of IIndicatorStatusNeeds is valid, i.e. the returned value is meaningful and has been explicitly set, false otherwise.
	 * 
	 */
	public boolean isTypeValid();

	/**
	 * @return Only returns valid type of IIndicatorStatusNeeds, i.e. resolves InvalidValues.
	 * 
	 * @throws TresosDBException if the value is not valid
	 */
	public DiagnosticIndicatorTypeEnum getValidType() throws TresosDBException;

	/**
	 * Set type of IIndicatorStatusNeeds.
	 */
	public void setType(DiagnosticIndicatorTypeEnum type) throws TresosDBException;

	/**
	 * Marks type of IIndicatorStatusNeeds as invalid.
	 */
	public void setTypeInvalid() throws TresosDBException;

	/**
	 * @return true if type of IIndicatorStatusNeeds is optional according to the meta-model.
	 */
	public boolean isTypeOptional();
	
}
