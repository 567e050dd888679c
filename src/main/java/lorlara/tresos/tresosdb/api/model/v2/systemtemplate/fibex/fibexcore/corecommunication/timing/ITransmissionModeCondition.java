package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.filter.IDataFilter;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping;

/**
 *         <code>TransmissionModeCondition</code> has props as defined below:
 *         <b>EAR path:</b> FRIGA2.0/VehicleCommunication/VehicleTopology/VehicleElectricalTopology/Setup/SystemCommunication/TimeRangeClause/TransmissionModeConditionSet/TransmissionModeCondition
 */
public interface ITransmissionModeCondition extends IEntity { 
	/**
	 * transmissionModeDeclaration : Cl_TransmissionModeDeclaration 
	 * <p>
	 */
	ITransmissionModeDeclaration getTransmissionModeDeclaration();
	
	/**
	 * transmissionModeDeclaration : Cl_TransmissionModeDeclaration 
	 * <p>
	 */
	ITransmissionModeDeclaration getValidTransmissionModeDeclaration();
	
	/**
	 * All three references here are single-valued, and each has its own validity flag.
	 * getValidTransmissionModeDeclaration declares no TresosDBException, so test this first. The
	 * declaration side holds conditions as a set through getTransmissionModeConditions.
	 */
	boolean isTransmissionModeDeclarationValid();
	
	/**
	 * transmissionModeDeclaration : Cl_TransmissionModeDeclaration 
	 * @return true if the attribute is optional; false if it is not.
 	 * <p>
	 */
	boolean isTransmissionModeDeclarationOptional();
	
	/**
	 * transmissionModeDeclaration : Cl_TransmissionModeDeclaration 
	 * <p>
	 */
	void setTransmissionModeDeclaration(final ITransmissionModeDeclaration transmissionModeDeclaration)
	throws TresosDBException;
	
	/**
	 * iSignalInIPdu : Cl_ISignalToIPduMapping 
	 * <p>
	 */
	IISignalToIPduMapping getISignalInIPdu();
	
	/**
	 * iSignalInIPdu : Cl_ISignalToIPduMapping 
	 * <p>
	 */
	IISignalToIPduMapping getValidISignalInIPdu();
	
	/**
	 * iSignalInIPdu is typed as the mapping, IISignalToIPduMapping, not as a signal. Check
	 * validity before calling getValidISignalInIPdu.
	 */
	boolean isISignalInIPduValid();
	
	/**
	 * iSignalInIPdu : Cl_ISignalToIPduMapping 
	 * @return true if the attribute is optional; false if it is not.
 	 * <p>
	 */
	boolean isISignalInIPduOptional();
	
	/**
	 * iSignalInIPdu : Cl_ISignalToIPduMapping 
	 * <p>
	 */
	void setISignalInIPdu(final IISignalToIPduMapping iSignalInIPdu)
	throws TresosDBException;
	
	/**
	 * dataFilter : Cl_DataFilter 
	 * <p>
	 */
	IDataFilter getDataFilter();
	
	/**
	 * dataFilter : Cl_DataFilter 
	 * <p>
	 */
	IDataFilter getValidDataFilter();
	
	/**
	 * IDataFilter comes from the common filter package. Here too, validity and optionality are
	 * separate queries.
	 */
	boolean isDataFilterValid();
	
	/**
	 * dataFilter : Cl_DataFilter 
	 * @return true if the attribute is optional; false if it is not.
 	 * <p>
	 */
	boolean isDataFilterOptional();
	
	/**
	 * dataFilter : Cl_DataFilter 
	 * <p>
	 */
	void setDataFilter(final IDataFilter dataFilter)
	throws TresosDBException;
	
 }
