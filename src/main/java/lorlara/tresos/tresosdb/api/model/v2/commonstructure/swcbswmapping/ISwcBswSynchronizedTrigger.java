package lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPTriggerInAtomicSwcTypeInstanceRef;

/**
 * A mapping of a BSW {@link ITrigger} to a SW-C {@link IPTriggerInAtomicSwcTypeInstanceRef}.
 * 
 *         The meta-class <tt>SwcBswSynchronizedTrigger</tt> has as source a BSW
 *         trigger of type {@link ITrigger} and as destination a
 *         SW-C trigger of type {@link IPTriggerInAtomicSwcTypeInstanceRef}.
 * 
 */
public interface ISwcBswSynchronizedTrigger extends IEntity {

  /**
   * Returns the {@link ISwcBswMapping} dismantled from the actual value of the {@code swcBswMapping} reference,
   * or {@code null} if the reference is marked as invalid.
   *
   *         The attribute <tt>swcBswMapping</tt> represents the reference to
   *         &lt;SWC-BSW-MAPPING&gt;.
   * @return object representing the actual value of the {@code swcBswMapping} or
   *        {@code null} if the reference in not set or invalid.
   */
  ISwcBswMapping getSwcBswMapping();

  /**
   * Returns the {@link ISwcBswMapping} dismantled from the actual value of the {@code swcBswMapping} reference.
   *
   * @return object representing the actual value of the {@code swcBswMapping},
   *        {@code null} if the reference in not set.
   * @see #isSwcBswMappingValid()
   */
  ISwcBswMapping getValidSwcBswMapping();

  /**
   * Returns the validity status of {@code swcBswMapping} reference.
   *
   * @return {@code true} if the reference is set and valid, otherwise
   *        {@code false}.
   * @see #isSwcBswMappingOptional()
   */
  boolean isSwcBswMappingValid();

  /**
   * Returns if {@code swcBswMapping} reference is optional.
   *
   * @return {@code true} if this reference is optional, otherwise
   *        {@code false}.
   */
  boolean isSwcBswMappingOptional();

  /**
   * Sets {@link ISwcBswMapping} as the new value of the {@code swcBswMapping} reference.
   * The actual value of the reference will be replaced.
   *
   * @param swcBswMapping object representing new value of the {@code swcBswMapping} reference 
   */
  void setSwcBswMapping(ISwcBswMapping swcBswMapping) throws TresosDBException;

  /**
   * Returns the {@link ITrigger} dismantled from the actual value of the {@code bswTrigger} reference,
   * or {@code null} if the reference is marked as invalid.
   *
   *         The reference <tt>bswTrigger</tt> represents the reference to
   *         &lt;TRIGGER&gt;.
   *
   * @return object representing the actual value of the {@code bswTrigger} or
   *        {@code null} if the reference in not set or invalid.
   */
  ITrigger getBswTrigger();

  /**
   * Returns the {@link ITrigger} dismantled from the actual value of the {@code bswTrigger} reference.
   *
   * @return object representing the actual value of the {@code bswTrigger},
   *        {@code null} if the reference in not set.
   * @see #isBswTriggerValid()
   */
  ITrigger getValidBswTrigger();

  /**
   * Returns the validity status of {@code bswTrigger} reference.
   *
   * @return {@code true} if the reference is set and valid, otherwise
   *        {@code false}.
   * @see #isBswTriggerOptional()
   */
  boolean isBswTriggerValid();

  /**
   * Returns if {@code bswTrigger} reference is optional.
   *
   * @return {@code true} if this reference is optional, otherwise
   *        {@code false}.
   */
  boolean isBswTriggerOptional();

  /**
   * Sets {@link ITrigger} as the new value of the {@code bswTrigger} reference.
   * The actual value of the reference will be replaced.
   *
   * @param bswTrigger object representing new value of the {@code bswTrigger} reference 
   */
  void setBswTrigger(ITrigger bswTrigger) throws TresosDBException;

  /**
   * Returns the {@link IPTriggerInAtomicSwcTypeInstanceRef} dismantled from the actual value of the {@code swcTrigger} reference,
   * or {@code null} if the reference is marked as invalid.
   *
   *         The reference <tt>swcTrigger</tt> represents the reference to the
   *         &lt;PTRIGGER-IN-ATOMIC-SWC-TYPE-INSTANCE-REF&gt; element.
   *
   * @return object representing the actual value of the {@code swcTrigger} or
   *        {@code null} if the reference in not set or invalid.
   */
  IPTriggerInAtomicSwcTypeInstanceRef getSwcTrigger();

  /**
   * Returns the {@link IPTriggerInAtomicSwcTypeInstanceRef} dismantled from the actual value of the {@code swcTrigger} reference.
   *
   * @return object representing the actual value of the {@code swcTrigger},
   *        {@code null} if the reference in not set.
   * @see #isSwcTriggerValid()
   */
  IPTriggerInAtomicSwcTypeInstanceRef getValidSwcTrigger();

  /**
   * Returns the validity status of {@code swcTrigger} reference.
   *
   * @return {@code true} if the reference is set and valid, otherwise
   *        {@code false}.
   * @see #isSwcTriggerOptional()
   */
  boolean isSwcTriggerValid();

  /**
   * Returns if {@code swcTrigger} reference is optional.
   *
   * @return {@code true} if this reference is optional, otherwise
   *        {@code false}.
   */
  boolean isSwcTriggerOptional();

  /**
   * Sets {@link IPTriggerInAtomicSwcTypeInstanceRef} as the new value of the {@code swcTrigger} reference.
   * The actual value of the reference will be replaced.
   *
   * @param swcTrigger object representing new value of the {@code swcTrigger} reference 
   */
  void setSwcTrigger(IPTriggerInAtomicSwcTypeInstanceRef swcTrigger) throws TresosDBException;


  /**
   * Returns the {@link ITrigger} dismantled from the actual value of the {@code targetTrigger} reference,
   * or {@code null} if the reference is marked as invalid.
   *
   *         The meta-attribute <tt>targetTrigger</tt> is deprecated.
   *
   * @return object representing the actual value of the {@code targetTrigger} or
   *        {@code null} if the reference in not set or invalid.
   */
  @Deprecated
  ITrigger getTargetTrigger();

  /**
   * Returns the validity status of {@code targetTrigger} reference.
   *
   * @return {@code true} if the reference is set and valid, otherwise
   *        {@code false}.
   * @see #isTargetTriggerOptional()
   */
  @Deprecated
  boolean isTargetTriggerValid();

  /**
   * Returns if {@code targetTrigger} reference is optional.
   *
   * @return {@code true} if this reference is optional, otherwise
   *        {@code false}.
   */
  @Deprecated
  boolean isTargetTriggerOptional();

  /**
   * Sets {@link ITrigger} as the new value of the {@code targetTrigger} reference.
   * The actual value of the reference will be replaced.
   *
   * @param targetTrigger object representing new value of the {@code targetTrigger} reference 
   */
  @Deprecated
  void setTargetTrigger(ITrigger targetTrigger) throws TresosDBException;

  /**
   * Returns the {@link IAbstractProvidedPortPrototype} dismantled using the actual value of the {@code contextPPort} reference,
   * or {@code null} if the reference is marked as invalid.
   *
   *         The meta-attribute <tt>contextPPort</tt> is deprecated.
   *
   * @return object representing the actual value of the {@code contextPPort} or
   *        {@code null} if the reference in not set or invalid.
   */
  @Deprecated
  IAbstractProvidedPortPrototype getContextPPort();

  /**
   * Returns the validity status of {@code contextPPort} reference.
   *
   * @return {@code true} if the reference is set and valid, otherwise
   *        {@code false}.
   * @see #isContextPPortOptional()
   */
  @Deprecated
  boolean isContextPPortValid();

  /**
   * Returns if {@code contextPPort} reference is optional.
   *
   * @return {@code true} if this reference is optional, otherwise
   *        {@code false}.
   */
  @Deprecated
  boolean isContextPPortOptional();

  /**
   * Sets {@link IAbstractProvidedPortPrototype} as the new value of the {@code contextPPort} reference.
   * The actual value of the reference will be replaced.
   *
   * @param contextPPort object representing new value of the {@code contextPPort} reference 
   */
  @Deprecated
  void setContextPPort(IAbstractProvidedPortPrototype contextPPort) throws TresosDBException;


}
