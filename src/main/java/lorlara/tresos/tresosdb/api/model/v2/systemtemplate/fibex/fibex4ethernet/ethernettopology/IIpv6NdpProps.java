package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IIpv6NdpProps extends IEntity {

	// Attribute TcpIpNdpSlaacDelayEnabled

   /**
    * Returns an immutable representation of the attribute TcpIpNdpSlaacDelayEnabled
    * <p>
    */
    boolean getTcpIpNdpSlaacDelayEnabled();

   /**
    * Tests whether the attribute TcpIpNdpSlaacDelayEnabled is valid
    */
    boolean isTcpIpNdpSlaacDelayEnabledValid();

   /**
    * Returns an immutable representation of the attribute TcpIpNdpSlaacDelayEnabled
    * <p>
    * @throws TresosDBException if an error occurred
    */
    boolean getValidTcpIpNdpSlaacDelayEnabled() throws TresosDBException;

	/**
     * Sets and validates the attribute TcpIpNdpSlaacDelayEnabled
     * <p>
	 * @param tcpIpNdpSlaacDelayEnabled
	 * @throws TresosDBException if an error occurred during the operation
	 */
    void setTcpIpNdpSlaacDelayEnabled(boolean tcpIpNdpSlaacDelayEnabled) throws TresosDBException;

   /**
    * Invalidates the Attribute TcpIpNdpSlaacDelayEnabled
    * <p>
    * @throws TresosDBException if an error occurred
    */
    void setTcpIpNdpSlaacDelayEnabledInvalid() throws TresosDBException;

    /**
     * Tests whether the attribute is optional
     */
     boolean isTcpIpNdpSlaacDelayEnabledOptional();


	// Attribute TcpIpNdpSlaacOptimisticDadEnabled

   /**
    * Returns an immutable representation of the attribute TcpIpNdpSlaacOptimisticDadEnabled
    * <p>
    */
    boolean getTcpIpNdpSlaacOptimisticDadEnabled();

   /**
    * Tests whether the attribute TcpIpNdpSlaacOptimisticDadEnabled is valid
    */
    boolean isTcpIpNdpSlaacOptimisticDadEnabledValid();

   /**
    * Returns an immutable representation of the attribute TcpIpNdpSlaacOptimisticDadEnabled
    * <p>
    * @throws TresosDBException if an error occurred
    */
    boolean getValidTcpIpNdpSlaacOptimisticDadEnabled() throws TresosDBException;

	/**
     * Sets and validates the attribute TcpIpNdpSlaacOptimisticDadEnabled
     * <p>
	 * @param tcpIpNdpSlaacOptimisticDadEnabled
	 * @throws TresosDBException if an error occurred during the operation
	 */
    void setTcpIpNdpSlaacOptimisticDadEnabled(boolean tcpIpNdpSlaacOptimisticDadEnabled) throws TresosDBException;

   /**
    * Invalidates the Attribute TcpIpNdpSlaacOptimisticDadEnabled
    * <p>
    * @throws TresosDBException if an error occurred
    */
    void setTcpIpNdpSlaacOptimisticDadEnabledInvalid() throws TresosDBException;

    /**
     * Tests whether the attribute is optional
     */
     boolean isTcpIpNdpSlaacOptimisticDadEnabledOptional();


	// Attribute TcpIpNdpSlaacDadRetransmissionDelay

   /**
    * Returns an immutable representation of the attribute TcpIpNdpSlaacDadRetransmissionDelay
    * <p>
    */
    double getTcpIpNdpSlaacDadRetransmissionDelay();

   /**
    * Tests whether the attribute TcpIpNdpSlaacDadRetransmissionDelay is valid
    */
    boolean isTcpIpNdpSlaacDadRetransmissionDelayValid();

   /**
    * Returns an immutable representation of the attribute TcpIpNdpSlaacDadRetransmissionDelay
    * <p>
    * @throws TresosDBException if an error occurred
    */
    double getValidTcpIpNdpSlaacDadRetransmissionDelay() throws TresosDBException;

	/**
     * Sets and validates the attribute TcpIpNdpSlaacDadRetransmissionDelay
     * <p>
	 * @param tcpIpNdpSlaacDadRetransmissionDelay
	 * @throws TresosDBException if an error occurred during the operation
	 */
    void setTcpIpNdpSlaacDadRetransmissionDelay(double tcpIpNdpSlaacDadRetransmissionDelay) throws TresosDBException;

   /**
    * Invalidates the Attribute TcpIpNdpSlaacDadRetransmissionDelay
    * <p>
    * @throws TresosDBException if an error occurred
    */
    void setTcpIpNdpSlaacDadRetransmissionDelayInvalid() throws TresosDBException;

    /**
     * Tests whether the attribute is optional
     */
     boolean isTcpIpNdpSlaacDadRetransmissionDelayOptional();


	// Attribute TcpIpNdpSlaacDadNumberOfTransmissions

   /**
    * Returns an immutable representation of the attribute TcpIpNdpSlaacDadNumberOfTransmissions
    * <p>
    */
    long getTcpIpNdpSlaacDadNumberOfTransmissions();

   /**
    * Tests whether the attribute TcpIpNdpSlaacDadNumberOfTransmissions is valid
    */
    boolean isTcpIpNdpSlaacDadNumberOfTransmissionsValid();

   /**
    * Returns an immutable representation of the attribute TcpIpNdpSlaacDadNumberOfTransmissions
    * <p>
    * @throws TresosDBException if an error occurred
    */
    long getValidTcpIpNdpSlaacDadNumberOfTransmissions() throws TresosDBException;

	/**
     * Sets and validates the attribute TcpIpNdpSlaacDadNumberOfTransmissions
     * <p>
	 * @param tcpIpNdpSlaacDadNumberOfTransmissions
	 * @throws TresosDBException if an error occurred during the operation
	 */
    void setTcpIpNdpSlaacDadNumberOfTransmissions(long tcpIpNdpSlaacDadNumberOfTransmissions) throws TresosDBException;

   /**
    * Invalidates the Attribute TcpIpNdpSlaacDadNumberOfTransmissions
    * <p>
    * @throws TresosDBException if an error occurred
    */
    void setTcpIpNdpSlaacDadNumberOfTransmissionsInvalid() throws TresosDBException;

    /**
     * Tests whether the attribute is optional
     */
     boolean isTcpIpNdpSlaacDadNumberOfTransmissionsOptional();


	// Attribute TcpIpNdpDestinationCacheSize

   /**
    * Returns an immutable representation of the attribute TcpIpNdpDestinationCacheSize
    * <p>
    */
    long getTcpIpNdpDestinationCacheSize();

   /**
    * Tests whether the attribute TcpIpNdpDestinationCacheSize is valid
    */
    boolean isTcpIpNdpDestinationCacheSizeValid();

   /**
    * Returns an immutable representation of the attribute TcpIpNdpDestinationCacheSize
    * <p>
    * @throws TresosDBException if an error occurred
    */
    long getValidTcpIpNdpDestinationCacheSize() throws TresosDBException;

	/**
     * Sets and validates the attribute TcpIpNdpDestinationCacheSize
     * <p>
	 * @param tcpIpNdpDestinationCacheSize
	 * @throws TresosDBException if an error occurred during the operation
	 */
    void setTcpIpNdpDestinationCacheSize(long tcpIpNdpDestinationCacheSize) throws TresosDBException;

   /**
    * Invalidates the Attribute TcpIpNdpDestinationCacheSize
    * <p>
    * @throws TresosDBException if an error occurred
    */
    void setTcpIpNdpDestinationCacheSizeInvalid() throws TresosDBException;

    /**
     * Tests whether the attribute is optional
     */
     boolean isTcpIpNdpDestinationCacheSizeOptional();


	// Attribute TcpIpNdpPrefixListSize

   /**
    * Returns an immutable representation of the attribute TcpIpNdpPrefixListSize
    * <p>
    */
    long getTcpIpNdpPrefixListSize();

   /**
    * Tests whether the attribute TcpIpNdpPrefixListSize is valid
    */
    boolean isTcpIpNdpPrefixListSizeValid();

   /**
    * Returns an immutable representation of the attribute TcpIpNdpPrefixListSize
    * <p>
    * @throws TresosDBException if an error occurred
    */
    long getValidTcpIpNdpPrefixListSize() throws TresosDBException;

	/**
     * Sets and validates the attribute TcpIpNdpPrefixListSize
     * <p>
	 * @param tcpIpNdpPrefixListSize
	 * @throws TresosDBException if an error occurred during the operation
	 */
    void setTcpIpNdpPrefixListSize(long tcpIpNdpPrefixListSize) throws TresosDBException;

   /**
    * Invalidates the Attribute TcpIpNdpPrefixListSize
    * <p>
    * @throws TresosDBException if an error occurred
    */
    void setTcpIpNdpPrefixListSizeInvalid() throws TresosDBException;

    /**
     * Tests whether the attribute is optional
     */
     boolean isTcpIpNdpPrefixListSizeOptional();


	// Attribute TcpIpNdpDefaultRouterListSize

   /**
    * Returns an immutable representation of the attribute TcpIpNdpDefaultRouterListSize
    * <p>
    */
    long getTcpIpNdpDefaultRouterListSize();

   /**
    * Tests whether the attribute TcpIpNdpDefaultRouterListSize is valid
    */
    boolean isTcpIpNdpDefaultRouterListSizeValid();

   /**
    * Returns an immutable representation of the attribute TcpIpNdpDefaultRouterListSize
    * <p>
    * @throws TresosDBException if an error occurred
    */
    long getValidTcpIpNdpDefaultRouterListSize() throws TresosDBException;

	/**
     * Sets and validates the attribute TcpIpNdpDefaultRouterListSize
     * <p>
	 * @param tcpIpNdpDefaultRouterListSize
	 * @throws TresosDBException if an error occurred during the operation
	 */
    void setTcpIpNdpDefaultRouterListSize(long tcpIpNdpDefaultRouterListSize) throws TresosDBException;

   /**
    * Invalidates the Attribute TcpIpNdpDefaultRouterListSize
    * <p>
    * @throws TresosDBException if an error occurred
    */
    void setTcpIpNdpDefaultRouterListSizeInvalid() throws TresosDBException;

    /**
     * Tests whether the attribute is optional
     */
     boolean isTcpIpNdpDefaultRouterListSizeOptional();


	// Attribute TcpIpNdpRndRtrSolicitationDelayEnabled

   /**
    * Returns an immutable representation of the attribute TcpIpNdpRndRtrSolicitationDelayEnabled
    * <p>
    */
    boolean getTcpIpNdpRndRtrSolicitationDelayEnabled();

   /**
    * Tests whether the attribute TcpIpNdpRndRtrSolicitationDelayEnabled is valid
    */
    boolean isTcpIpNdpRndRtrSolicitationDelayEnabledValid();

   /**
    * Returns an immutable representation of the attribute TcpIpNdpRndRtrSolicitationDelayEnabled
    * <p>
    * @throws TresosDBException if an error occurred
    */
    boolean getValidTcpIpNdpRndRtrSolicitationDelayEnabled() throws TresosDBException;

	/**
     * Sets and validates the attribute TcpIpNdpRndRtrSolicitationDelayEnabled
     * <p>
	 * @param tcpIpNdpRndRtrSolicitationDelayEnabled
	 * @throws TresosDBException if an error occurred during the operation
	 */
    void setTcpIpNdpRndRtrSolicitationDelayEnabled(boolean tcpIpNdpRndRtrSolicitationDelayEnabled) throws TresosDBException;

   /**
    * Invalidates the Attribute TcpIpNdpRndRtrSolicitationDelayEnabled
    * <p>
    * @throws TresosDBException if an error occurred
    */
    void setTcpIpNdpRndRtrSolicitationDelayEnabledInvalid() throws TresosDBException;

    /**
     * Tests whether the attribute is optional
     */
     boolean isTcpIpNdpRndRtrSolicitationDelayEnabledOptional();


	// Attribute TcpIpNdpMaxRtrSolicitations

   /**
    * Returns an immutable representation of the attribute TcpIpNdpMaxRtrSolicitations
    * <p>
    */
    long getTcpIpNdpMaxRtrSolicitations();

   /**
    * Tests whether the attribute TcpIpNdpMaxRtrSolicitations is valid
    */
    boolean isTcpIpNdpMaxRtrSolicitationsValid();

   /**
    * Returns an immutable representation of the attribute TcpIpNdpMaxRtrSolicitations
    * <p>
    * @throws TresosDBException if an error occurred
    */
    long getValidTcpIpNdpMaxRtrSolicitations() throws TresosDBException;

	/**
     * Sets and validates the attribute TcpIpNdpMaxRtrSolicitations
     * <p>
	 * @param tcpIpNdpMaxRtrSolicitations
	 * @throws TresosDBException if an error occurred during the operation
	 */
    void setTcpIpNdpMaxRtrSolicitations(long tcpIpNdpMaxRtrSolicitations) throws TresosDBException;

   /**
    * Invalidates the Attribute TcpIpNdpMaxRtrSolicitations
    * <p>
    * @throws TresosDBException if an error occurred
    */
    void setTcpIpNdpMaxRtrSolicitationsInvalid() throws TresosDBException;

    /**
     * Tests whether the attribute is optional
     */
     boolean isTcpIpNdpMaxRtrSolicitationsOptional();


	// Attribute TcpIpNdpMaxRtrSolicitationDelay

   /**
    * Returns an immutable representation of the attribute TcpIpNdpMaxRtrSolicitationDelay
    * <p>
    */
    double getTcpIpNdpMaxRtrSolicitationDelay();

   /**
    * Tests whether the attribute TcpIpNdpMaxRtrSolicitationDelay is valid
    */
    boolean isTcpIpNdpMaxRtrSolicitationDelayValid();

   /**
    * Returns an immutable representation of the attribute TcpIpNdpMaxRtrSolicitationDelay
    * <p>
    * @throws TresosDBException if an error occurred
    */
    double getValidTcpIpNdpMaxRtrSolicitationDelay() throws TresosDBException;

	/**
     * Sets and validates the attribute TcpIpNdpMaxRtrSolicitationDelay
     * <p>
	 * @param tcpIpNdpMaxRtrSolicitationDelay
	 * @throws TresosDBException if an error occurred during the operation
	 */
    void setTcpIpNdpMaxRtrSolicitationDelay(double tcpIpNdpMaxRtrSolicitationDelay) throws TresosDBException;

   /**
    * Invalidates the Attribute TcpIpNdpMaxRtrSolicitationDelay
    * <p>
    * @throws TresosDBException if an error occurred
    */
    void setTcpIpNdpMaxRtrSolicitationDelayInvalid() throws TresosDBException;

    /**
     * Tests whether the attribute is optional
     */
     boolean isTcpIpNdpMaxRtrSolicitationDelayOptional();


	// Attribute TcpIpNdpRtrSolicitationInterval

   /**
    * Returns an immutable representation of the attribute TcpIpNdpRtrSolicitationInterval
    * <p>
    */
    double getTcpIpNdpRtrSolicitationInterval();

   /**
    * Tests whether the attribute TcpIpNdpRtrSolicitationInterval is valid
    */
    boolean isTcpIpNdpRtrSolicitationIntervalValid();

   /**
    * Returns an immutable representation of the attribute TcpIpNdpRtrSolicitationInterval
    * <p>
    * @throws TresosDBException if an error occurred
    */
    double getValidTcpIpNdpRtrSolicitationInterval() throws TresosDBException;

	/**
     * Sets and validates the attribute TcpIpNdpRtrSolicitationInterval
     * <p>
	 * @param tcpIpNdpRtrSolicitationInterval
	 * @throws TresosDBException if an error occurred during the operation
	 */
    void setTcpIpNdpRtrSolicitationInterval(double tcpIpNdpRtrSolicitationInterval) throws TresosDBException;

   /**
    * Invalidates the Attribute TcpIpNdpRtrSolicitationInterval
    * <p>
    * @throws TresosDBException if an error occurred
    */
    void setTcpIpNdpRtrSolicitationIntervalInvalid() throws TresosDBException;

    /**
     * Tests whether the attribute is optional
     */
     boolean isTcpIpNdpRtrSolicitationIntervalOptional();


	// Attribute TcpIpNdpDynamicRetransTimeEnabled

   /**
    * Returns an immutable representation of the attribute TcpIpNdpDynamicRetransTimeEnabled
    * <p>
    */
    boolean getTcpIpNdpDynamicRetransTimeEnabled();

   /**
    * Tests whether the attribute TcpIpNdpDynamicRetransTimeEnabled is valid
    */
    boolean isTcpIpNdpDynamicRetransTimeEnabledValid();

   /**
    * Returns an immutable representation of the attribute TcpIpNdpDynamicRetransTimeEnabled
    * <p>
    * @throws TresosDBException if an error occurred
    */
    boolean getValidTcpIpNdpDynamicRetransTimeEnabled() throws TresosDBException;

	/**
     * Sets and validates the attribute TcpIpNdpDynamicRetransTimeEnabled
     * <p>
	 * @param tcpIpNdpDynamicRetransTimeEnabled
	 * @throws TresosDBException if an error occurred during the operation
	 */
    void setTcpIpNdpDynamicRetransTimeEnabled(boolean tcpIpNdpDynamicRetransTimeEnabled) throws TresosDBException;

   /**
    * Invalidates the Attribute TcpIpNdpDynamicRetransTimeEnabled
    * <p>
    * @throws TresosDBException if an error occurred
    */
    void setTcpIpNdpDynamicRetransTimeEnabledInvalid() throws TresosDBException;

    /**
     * Tests whether the attribute is optional
     */
     boolean isTcpIpNdpDynamicRetransTimeEnabledOptional();


	// Attribute TcpIpNdpDynamicReachableTimeEnabled

   /**
    * Returns an immutable representation of the attribute TcpIpNdpDynamicReachableTimeEnabled
    * <p>
    */
    boolean getTcpIpNdpDynamicReachableTimeEnabled();

   /**
    * Tests whether the attribute TcpIpNdpDynamicReachableTimeEnabled is valid
    */
    boolean isTcpIpNdpDynamicReachableTimeEnabledValid();

   /**
    * Returns an immutable representation of the attribute TcpIpNdpDynamicReachableTimeEnabled
    * <p>
    * @throws TresosDBException if an error occurred
    */
    boolean getValidTcpIpNdpDynamicReachableTimeEnabled() throws TresosDBException;

	/**
     * Sets and validates the attribute TcpIpNdpDynamicReachableTimeEnabled
     * <p>
	 * @param tcpIpNdpDynamicReachableTimeEnabled
	 * @throws TresosDBException if an error occurred during the operation
	 */
    void setTcpIpNdpDynamicReachableTimeEnabled(boolean tcpIpNdpDynamicReachableTimeEnabled) throws TresosDBException;

   /**
    * Invalidates the Attribute TcpIpNdpDynamicReachableTimeEnabled
    * <p>
    * @throws TresosDBException if an error occurred
    */
    void setTcpIpNdpDynamicReachableTimeEnabledInvalid() throws TresosDBException;

    /**
     * Tests whether the attribute is optional
     */
     boolean isTcpIpNdpDynamicReachableTimeEnabledOptional();


	// Attribute TcpIpNdpDynamicHopLimitEnabled

   /**
    * Returns an immutable representation of the attribute TcpIpNdpDynamicHopLimitEnabled
    * <p>
    */
    boolean getTcpIpNdpDynamicHopLimitEnabled();

   /**
    * Tests whether the attribute TcpIpNdpDynamicHopLimitEnabled is valid
    */
    boolean isTcpIpNdpDynamicHopLimitEnabledValid();

   /**
    * Returns an immutable representation of the attribute TcpIpNdpDynamicHopLimitEnabled
    * <p>
    * @throws TresosDBException if an error occurred
    */
    boolean getValidTcpIpNdpDynamicHopLimitEnabled() throws TresosDBException;

	/**
     * Sets and validates the attribute TcpIpNdpDynamicHopLimitEnabled
     * <p>
	 * @param tcpIpNdpDynamicHopLimitEnabled
	 * @throws TresosDBException if an error occurred during the operation
	 */
    void setTcpIpNdpDynamicHopLimitEnabled(boolean tcpIpNdpDynamicHopLimitEnabled) throws TresosDBException;

   /**
    * Invalidates the Attribute TcpIpNdpDynamicHopLimitEnabled
    * <p>
    * @throws TresosDBException if an error occurred
    */
    void setTcpIpNdpDynamicHopLimitEnabledInvalid() throws TresosDBException;

    /**
     * Tests whether the attribute is optional
     */
     boolean isTcpIpNdpDynamicHopLimitEnabledOptional();


	// Attribute TcpIpNdpDynamicMtuEnabled

   /**
    * Returns an immutable representation of the attribute TcpIpNdpDynamicMtuEnabled
    * <p>
    */
    boolean getTcpIpNdpDynamicMtuEnabled();

   /**
    * Tests whether the attribute TcpIpNdpDynamicMtuEnabled is valid
    */
    boolean isTcpIpNdpDynamicMtuEnabledValid();

   /**
    * Returns an immutable representation of the attribute TcpIpNdpDynamicMtuEnabled
    * <p>
    * @throws TresosDBException if an error occurred
    */
    boolean getValidTcpIpNdpDynamicMtuEnabled() throws TresosDBException;

	/**
     * Sets and validates the attribute TcpIpNdpDynamicMtuEnabled
     * <p>
	 * @param tcpIpNdpDynamicMtuEnabled
	 * @throws TresosDBException if an error occurred during the operation
	 */
    void setTcpIpNdpDynamicMtuEnabled(boolean tcpIpNdpDynamicMtuEnabled) throws TresosDBException;

   /**
    * Invalidates the Attribute TcpIpNdpDynamicMtuEnabled
    * <p>
    * @throws TresosDBException if an error occurred
    */
    void setTcpIpNdpDynamicMtuEnabledInvalid() throws TresosDBException;

    /**
     * Tests whether the attribute is optional
     */
     boolean isTcpIpNdpDynamicMtuEnabledOptional();


	// Attribute TcpIpNdpDefaultReachableTime

   /**
    * Returns an immutable representation of the attribute TcpIpNdpDefaultReachableTime
    * <p>
    */
    double getTcpIpNdpDefaultReachableTime();

   /**
    * Tests whether the attribute TcpIpNdpDefaultReachableTime is valid
    */
    boolean isTcpIpNdpDefaultReachableTimeValid();

   /**
    * Returns an immutable representation of the attribute TcpIpNdpDefaultReachableTime
    * <p>
    * @throws TresosDBException if an error occurred
    */
    double getValidTcpIpNdpDefaultReachableTime() throws TresosDBException;

	/**
     * Sets and validates the attribute TcpIpNdpDefaultReachableTime
     * <p>
	 * @param tcpIpNdpDefaultReachableTime
	 * @throws TresosDBException if an error occurred during the operation
	 */
    void setTcpIpNdpDefaultReachableTime(double tcpIpNdpDefaultReachableTime) throws TresosDBException;

   /**
    * Invalidates the Attribute TcpIpNdpDefaultReachableTime
    * <p>
    * @throws TresosDBException if an error occurred
    */
    void setTcpIpNdpDefaultReachableTimeInvalid() throws TresosDBException;

    /**
     * Tests whether the attribute is optional
     */
     boolean isTcpIpNdpDefaultReachableTimeOptional();


	// Attribute TcpIpNdpDefaultRetransTimer

   /**
    * Returns an immutable representation of the attribute TcpIpNdpDefaultRetransTimer
    * <p>
    */
    double getTcpIpNdpDefaultRetransTimer();

   /**
    * Tests whether the attribute TcpIpNdpDefaultRetransTimer is valid
    */
    boolean isTcpIpNdpDefaultRetransTimerValid();

   /**
    * Returns an immutable representation of the attribute TcpIpNdpDefaultRetransTimer
    * <p>
    * @throws TresosDBException if an error occurred
    */
    double getValidTcpIpNdpDefaultRetransTimer() throws TresosDBException;

	/**
     * Sets and validates the attribute TcpIpNdpDefaultRetransTimer
     * <p>
	 * @param tcpIpNdpDefaultRetransTimer
	 * @throws TresosDBException if an error occurred during the operation
	 */
    void setTcpIpNdpDefaultRetransTimer(double tcpIpNdpDefaultRetransTimer) throws TresosDBException;

   /**
    * Invalidates the Attribute TcpIpNdpDefaultRetransTimer
    * <p>
    * @throws TresosDBException if an error occurred
    */
    void setTcpIpNdpDefaultRetransTimerInvalid() throws TresosDBException;

    /**
     * Tests whether the attribute is optional
     */
     boolean isTcpIpNdpDefaultRetransTimerOptional();


	// Attribute TcpIpNdpNumUnicastSolicitations

   /**
    * Returns an immutable representation of the attribute TcpIpNdpNumUnicastSolicitations
    * <p>
    */
    long getTcpIpNdpNumUnicastSolicitations();

   /**
    * Tests whether the attribute TcpIpNdpNumUnicastSolicitations is valid
    */
    boolean isTcpIpNdpNumUnicastSolicitationsValid();

   /**
    * Returns an immutable representation of the attribute TcpIpNdpNumUnicastSolicitations
    * <p>
    * @throws TresosDBException if an error occurred
    */
    long getValidTcpIpNdpNumUnicastSolicitations() throws TresosDBException;

	/**
     * Sets and validates the attribute TcpIpNdpNumUnicastSolicitations
     * <p>
	 * @param tcpIpNdpNumUnicastSolicitations
	 * @throws TresosDBException if an error occurred during the operation
	 */
    void setTcpIpNdpNumUnicastSolicitations(long tcpIpNdpNumUnicastSolicitations) throws TresosDBException;

   /**
    * Invalidates the Attribute TcpIpNdpNumUnicastSolicitations
    * <p>
    * @throws TresosDBException if an error occurred
    */
    void setTcpIpNdpNumUnicastSolicitationsInvalid() throws TresosDBException;

    /**
     * Tests whether the attribute is optional
     */
     boolean isTcpIpNdpNumUnicastSolicitationsOptional();


	// Attribute TcpIpNdpDefensiveProcessing

   /**
    * Returns an immutable representation of the attribute TcpIpNdpDefensiveProcessing
    * <p>
    */
    boolean getTcpIpNdpDefensiveProcessing();

   /**
    * Tests whether the attribute TcpIpNdpDefensiveProcessing is valid
    */
    boolean isTcpIpNdpDefensiveProcessingValid();

   /**
    * Returns an immutable representation of the attribute TcpIpNdpDefensiveProcessing
    * <p>
    * @throws TresosDBException if an error occurred
    */
    boolean getValidTcpIpNdpDefensiveProcessing() throws TresosDBException;

	/**
     * Sets and validates the attribute TcpIpNdpDefensiveProcessing
     * <p>
	 * @param tcpIpNdpDefensiveProcessing
	 * @throws TresosDBException if an error occurred during the operation
	 */
    void setTcpIpNdpDefensiveProcessing(boolean tcpIpNdpDefensiveProcessing) throws TresosDBException;

   /**
    * Invalidates the Attribute TcpIpNdpDefensiveProcessing
    * <p>
    * @throws TresosDBException if an error occurred
    */
    void setTcpIpNdpDefensiveProcessingInvalid() throws TresosDBException;

    /**
     * Tests whether the attribute is optional
     */
     boolean isTcpIpNdpDefensiveProcessingOptional();


	// Attribute TcpIpNdpNumMulticastSolicitations

   /**
    * Returns an immutable representation of the attribute TcpIpNdpNumMulticastSolicitations
    * <p>
    */
    long getTcpIpNdpNumMulticastSolicitations();

   /**
    * Tests whether the attribute TcpIpNdpNumMulticastSolicitations is valid
    */
    boolean isTcpIpNdpNumMulticastSolicitationsValid();

   /**
    * Returns an immutable representation of the attribute TcpIpNdpNumMulticastSolicitations
    * <p>
    * @throws TresosDBException if an error occurred
    */
    long getValidTcpIpNdpNumMulticastSolicitations() throws TresosDBException;

	/**
     * Sets and validates the attribute TcpIpNdpNumMulticastSolicitations
     * <p>
	 * @param tcpIpNdpNumMulticastSolicitations
	 * @throws TresosDBException if an error occurred during the operation
	 */
    void setTcpIpNdpNumMulticastSolicitations(long tcpIpNdpNumMulticastSolicitations) throws TresosDBException;

   /**
    * Invalidates the Attribute TcpIpNdpNumMulticastSolicitations
    * <p>
    * @throws TresosDBException if an error occurred
    */
    void setTcpIpNdpNumMulticastSolicitationsInvalid() throws TresosDBException;

    /**
     * Tests whether the attribute is optional
     */
     boolean isTcpIpNdpNumMulticastSolicitationsOptional();


	// Attribute TcpIpNdpDelayFirstProbeTime

   /**
    * Returns an immutable representation of the attribute TcpIpNdpDelayFirstProbeTime
    * <p>
    */
    long getTcpIpNdpDelayFirstProbeTime();

   /**
    * Tests whether the attribute TcpIpNdpDelayFirstProbeTime is valid
    */
    boolean isTcpIpNdpDelayFirstProbeTimeValid();

   /**
    * Returns an immutable representation of the attribute TcpIpNdpDelayFirstProbeTime
    * <p>
    * @throws TresosDBException if an error occurred
    */
    long getValidTcpIpNdpDelayFirstProbeTime() throws TresosDBException;

	/**
     * Sets and validates the attribute TcpIpNdpDelayFirstProbeTime
     * <p>
	 * @param tcpIpNdpDelayFirstProbeTime
	 * @throws TresosDBException if an error occurred during the operation
	 */
    void setTcpIpNdpDelayFirstProbeTime(long tcpIpNdpDelayFirstProbeTime) throws TresosDBException;

   /**
    * Invalidates the Attribute TcpIpNdpDelayFirstProbeTime
    * <p>
    * @throws TresosDBException if an error occurred
    */
    void setTcpIpNdpDelayFirstProbeTimeInvalid() throws TresosDBException;

    /**
     * Tests whether the attribute is optional
     */
     boolean isTcpIpNdpDelayFirstProbeTimeOptional();


	// Attribute TcpIpNdpMinRandomFactor

   /**
    * Returns an immutable representation of the attribute TcpIpNdpMinRandomFactor
    * <p>
    */
    long getTcpIpNdpMinRandomFactor();

   /**
    * Tests whether the attribute TcpIpNdpMinRandomFactor is valid
    */
    boolean isTcpIpNdpMinRandomFactorValid();

   /**
    * Returns an immutable representation of the attribute TcpIpNdpMinRandomFactor
    * <p>
    * @throws TresosDBException if an error occurred
    */
    long getValidTcpIpNdpMinRandomFactor() throws TresosDBException;

	/**
     * Sets and validates the attribute TcpIpNdpMinRandomFactor
     * <p>
	 * @param tcpIpNdpMinRandomFactor
	 * @throws TresosDBException if an error occurred during the operation
	 */
    void setTcpIpNdpMinRandomFactor(long tcpIpNdpMinRandomFactor) throws TresosDBException;

   /**
    * Invalidates the Attribute TcpIpNdpMinRandomFactor
    * <p>
    * @throws TresosDBException if an error occurred
    */
    void setTcpIpNdpMinRandomFactorInvalid() throws TresosDBException;

    /**
     * Tests whether the attribute is optional
     */
     boolean isTcpIpNdpMinRandomFactorOptional();


	// Attribute TcpIpNdpMaxRandomFactor

   /**
    * Returns an immutable representation of the attribute TcpIpNdpMaxRandomFactor
    * <p>
    */
    long getTcpIpNdpMaxRandomFactor();

   /**
    * Tests whether the attribute TcpIpNdpMaxRandomFactor is valid
    */
    boolean isTcpIpNdpMaxRandomFactorValid();

   /**
    * Returns an immutable representation of the attribute TcpIpNdpMaxRandomFactor
    * <p>
    * @throws TresosDBException if an error occurred
    */
    long getValidTcpIpNdpMaxRandomFactor() throws TresosDBException;

	/**
     * Sets and validates the attribute TcpIpNdpMaxRandomFactor
     * <p>
	 * @param tcpIpNdpMaxRandomFactor
	 * @throws TresosDBException if an error occurred during the operation
	 */
    void setTcpIpNdpMaxRandomFactor(long tcpIpNdpMaxRandomFactor) throws TresosDBException;

   /**
    * Invalidates the Attribute TcpIpNdpMaxRandomFactor
    * <p>
    * @throws TresosDBException if an error occurred
    */
    void setTcpIpNdpMaxRandomFactorInvalid() throws TresosDBException;

    /**
     * Tests whether the attribute is optional
     */
     boolean isTcpIpNdpMaxRandomFactorOptional();


	// Attribute TcpIpNdpNeighborUnreachabilityDetectionEnabled

   /**
    * Returns an immutable representation of the attribute TcpIpNdpNeighborUnreachabilityDetectionEnabled
    * <p>
    */
    boolean getTcpIpNdpNeighborUnreachabilityDetectionEnabled();

   /**
    * Tests whether the attribute TcpIpNdpNeighborUnreachabilityDetectionEnabled is valid
    */
    boolean isTcpIpNdpNeighborUnreachabilityDetectionEnabledValid();

   /**
    * Returns an immutable representation of the attribute TcpIpNdpNeighborUnreachabilityDetectionEnabled
    * <p>
    * @throws TresosDBException if an error occurred
    */
    boolean getValidTcpIpNdpNeighborUnreachabilityDetectionEnabled() throws TresosDBException;

	/**
     * Sets and validates the attribute TcpIpNdpNeighborUnreachabilityDetectionEnabled
     * <p>
	 * @param tcpIpNdpNeighborUnreachabilityDetectionEnabled
	 * @throws TresosDBException if an error occurred during the operation
	 */
    void setTcpIpNdpNeighborUnreachabilityDetectionEnabled(boolean tcpIpNdpNeighborUnreachabilityDetectionEnabled) throws TresosDBException;

   /**
    * Invalidates the Attribute TcpIpNdpNeighborUnreachabilityDetectionEnabled
    * <p>
    * @throws TresosDBException if an error occurred
    */
    void setTcpIpNdpNeighborUnreachabilityDetectionEnabledInvalid() throws TresosDBException;

    /**
     * Tests whether the attribute is optional
     */
     boolean isTcpIpNdpNeighborUnreachabilityDetectionEnabledOptional();


	// Attribute TcpIpNdpRandomReachableTimeEnabled

   /**
    * Returns an immutable representation of the attribute TcpIpNdpRandomReachableTimeEnabled
    * <p>
    */
    boolean getTcpIpNdpRandomReachableTimeEnabled();

   /**
    * Tests whether the attribute TcpIpNdpRandomReachableTimeEnabled is valid
    */
    boolean isTcpIpNdpRandomReachableTimeEnabledValid();

   /**
    * Returns an immutable representation of the attribute TcpIpNdpRandomReachableTimeEnabled
    * <p>
    * @throws TresosDBException if an error occurred
    */
    boolean getValidTcpIpNdpRandomReachableTimeEnabled() throws TresosDBException;

	/**
     * Sets and validates the attribute TcpIpNdpRandomReachableTimeEnabled
     * <p>
	 * @param tcpIpNdpRandomReachableTimeEnabled
	 * @throws TresosDBException if an error occurred during the operation
	 */
    void setTcpIpNdpRandomReachableTimeEnabled(boolean tcpIpNdpRandomReachableTimeEnabled) throws TresosDBException;

   /**
    * Invalidates the Attribute TcpIpNdpRandomReachableTimeEnabled
    * <p>
    * @throws TresosDBException if an error occurred
    */
    void setTcpIpNdpRandomReachableTimeEnabledInvalid() throws TresosDBException;

    /**
     * Tests whether the attribute is optional
     */
     boolean isTcpIpNdpRandomReachableTimeEnabledOptional();


	// Attribute TcpIpNdpPacketQueueEnabled

   /**
    * Returns an immutable representation of the attribute TcpIpNdpPacketQueueEnabled
    * <p>
    */
    boolean getTcpIpNdpPacketQueueEnabled();

   /**
    * Tests whether the attribute TcpIpNdpPacketQueueEnabled is valid
    */
    boolean isTcpIpNdpPacketQueueEnabledValid();

   /**
    * Returns an immutable representation of the attribute TcpIpNdpPacketQueueEnabled
    * <p>
    * @throws TresosDBException if an error occurred
    */
    boolean getValidTcpIpNdpPacketQueueEnabled() throws TresosDBException;

	/**
     * Sets and validates the attribute TcpIpNdpPacketQueueEnabled
     * <p>
	 * @param tcpIpNdpPacketQueueEnabled
	 * @throws TresosDBException if an error occurred during the operation
	 */
    void setTcpIpNdpPacketQueueEnabled(boolean tcpIpNdpPacketQueueEnabled) throws TresosDBException;

   /**
    * Invalidates the Attribute TcpIpNdpPacketQueueEnabled
    * <p>
    * @throws TresosDBException if an error occurred
    */
    void setTcpIpNdpPacketQueueEnabledInvalid() throws TresosDBException;

    /**
     * Tests whether the attribute is optional
     */
     boolean isTcpIpNdpPacketQueueEnabledOptional();


	// Reference Ipv6Props

   /**
    * Returns an immutable representation of the reference to an object in this attribute
    * <p>
    */
	IIpv6Props getIpv6Props();

   /**
    * Returns an immutable representation of the requested object and validates it
    * <p>
    */
	IIpv6Props getValidIpv6Props();

   /**
    * tests whether the reference is valid
    * <p>
    */
    boolean isIpv6PropsValid();

    /**
     * Tests whether the reference is optional
     */
  	 boolean isIpv6PropsOptional();

   /**
    * Sets the reference Ipv6Props
    * <p>
    * @param ipv6Props the new value or null
    * @throws TresosDBException if an error occurred while setting the reference
    */
    void setIpv6Props(IIpv6Props ipv6Props) throws TresosDBException;


}
