package lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

import java.util.Map;

/**
 * This role container  represents an IdsmInstance that provides security monitoring services for an individual ECU. It references the monitored ECU's EcuInstance.
 * 
 */
public interface IIdsmInstance extends IEntity,
		IIdsCommonElement {

	/**
	 * Identifier of the IdsmInstance for external references.
	 * 
	 */
	long getIdsmInstanceId();

	/**
	 * Identifier of the IdsmInstance for external references.
	 * 
	 */
	boolean isIdsmInstanceIdValid();

	/**
	 * Identifier of the IdsmInstance for external references.
	 * 
	 */
	long getValidIdsmInstanceId() throws TresosDBException;

	/**
	 * Identifier of the IdsmInstance for external references.
	 * 
	 */
	void setIdsmInstanceId(long idsmInstanceId) throws TresosDBException;

	/**
	 * Identifier of the IdsmInstance for external references.
	 * 
	 */
	void setIdsmInstanceIdInvalid() throws TresosDBException;

	/**
	 * is idsmInstanceId optional
	 */
	boolean isIdsmInstanceIdOptional();

	/**
	 * Follows the same value pattern as the long id above: a plain getter, a validity check, a
	 * getValid variant that declares TresosDBException, a setter and an invalidating setter.
	 */
	String getTimestampFormat();

	/**
	 * Validity is kept apart from the string, so check this before relying on getTimestampFormat.
	 */
	boolean isTimestampFormatValid();

	/**
	 * Declares TresosDBException where getTimestampFormat does not, so callers must catch or
	 * rethrow it.
	 */
	String getValidTimestampFormat() throws TresosDBException;

	void setTimestampFormat(String timestampFormat) throws TresosDBException;

	/**
	 * The rate and traffic limitations below are single references, while IIdsmProperties keeps
	 * many of each in String-keyed maps. Each filter refers back to one IdsmProperties.
	 * IBlockState, IIdsmSignatureSupportAp and IIdsmSignatureSupportCp each have their own
	 * setIdsmInstance, so linking one of them here may need the matching call on that object.
	 */
	void setTimestampFormatInvalid() throws TresosDBException;

	/**
	 * is timestampFormat optional
	 */
	boolean isTimestampFormatOptional();

	/**
	 * RefType: IdsmRateLimitation
	 * Reference to rate limitation which implements the associated rate limitation filter.
	 * 
	 */
	IIdsmRateLimitation getRateLimitationFilter();

	/**
	 * RefType: IdsmRateLimitation
	 * Reference to rate limitation which implements the associated rate limitation filter.
	 * 
	 */
	IIdsmRateLimitation getValidRateLimitationFilter();

	/**
	 * RefType: IdsmRateLimitation
	 * Reference to rate limitation which implements the associated rate limitation filter.
	 * 
	 */
	boolean isRateLimitationFilterValid();

	/**
	 * is rateLimitationFilter optional
	 */
	boolean isRateLimitationFilterOptional();

	/**
	 * RefType: IdsmRateLimitation
	 * Reference to rate limitation which implements the associated rate limitation filter.
	 * 
	 */
	void setRateLimitationFilter(IIdsmRateLimitation rateLimitationFilter)
			throws TresosDBException;

	/**
	 * RefType: IdsmTrafficLimitation
	 * Reference to traffic limitation which implements the associated traffic limitation filter.
	 * 
	 */
	IIdsmTrafficLimitation getTrafficLimitationFilter();

	/**
	 * RefType: IdsmTrafficLimitation
	 * Reference to traffic limitation which implements the associated traffic limitation filter.
	 * 
	 */
	IIdsmTrafficLimitation getValidTrafficLimitationFilter();

	/**
	 * RefType: IdsmTrafficLimitation
	 * Reference to traffic limitation which implements the associated traffic limitation filter.
	 * 
	 */
	boolean isTrafficLimitationFilterValid();

	/**
	 * is trafficLimitationFilter optional
	 */
	boolean isTrafficLimitationFilterOptional();

	/**
	 * RefType: IdsmTrafficLimitation
	 * Reference to traffic limitation which implements the associated traffic limitation filter.
	 * 
	 */
	void setTrafficLimitationFilter(
			IIdsmTrafficLimitation trafficLimitationFilter)
			throws TresosDBException;

	/**
	 * RefType: EcuInstance
	 * References the monitored Ecu instance.
	 * 
	 */
	IEcuInstance getEcuInstance();

	/**
	 * RefType: EcuInstance
	 * References the monitored Ecu instance.
	 * 
	 */
	IEcuInstance getValidEcuInstance();

	/**
	 * RefType: EcuInstance
	 * References the monitored Ecu instance.
	 * 
	 */
	boolean isEcuInstanceValid();

	/**
	 * is ecuInstance optional
	 */
	boolean isEcuInstanceOptional();

	/**
	 * RefType: EcuInstance
	 * References the monitored Ecu instance.
	 * 
	 */
	void setEcuInstance(IEcuInstance ecuInstance) throws TresosDBException;

	/**
	 * Defines the supported primitives.
	 * 
	 */
	IIdsmSignatureSupportCp getSignatureSupportCp();

	/**
	 * Defines the supported primitives.
	 * 
	 */
	IIdsmSignatureSupportCp getValidSignatureSupportCp();

	/**
	 * Defines the supported primitives.
	 * 
	 */
	boolean isSignatureSupportCpValid();

	/**
	 * is signatureSupportCp optional
	 */
	boolean isSignatureSupportCpOptional();

	/**
	 * Defines the supported primitives.
	 * 
	 */
	void setSignatureSupportCp(IIdsmSignatureSupportCp signatureSupportCp)
			throws TresosDBException;

	/**
	 * RefType: BlockState
	 * 
	 */
	Map<String, ? extends IBlockState> getBlockStates();

	/**
	 * RefType: BlockState
	 * 
	 */
	void addBlockState(IBlockState blockState)
			throws TresosDBException;

	/**
	 * RefType: BlockState
	 * 
	 */
	void removeBlockState(IBlockState blockState)
			throws TresosDBException;

	/**
	 * is blockState optional
	 */
	boolean isBlockStateOptional();

	/**
	 * Defines the supported primitives.
	 * 
	 */
	IIdsmSignatureSupportAp getSignatureSupportAp();

	/**
	 * Defines the supported primitives.
	 * 
	 */
	IIdsmSignatureSupportAp getValidSignatureSupportAp();

	/**
	 * Defines the supported primitives.
	 * 
	 */
	boolean isSignatureSupportApValid();

	/**
	 * is signatureSupportAp optional
	 */
	boolean isSignatureSupportApOptional();

	/**
	 * Defines the supported primitives.
	 * 
	 */
	void setSignatureSupportAp(IIdsmSignatureSupportAp signatureSupportAp)
			throws TresosDBException;

}
