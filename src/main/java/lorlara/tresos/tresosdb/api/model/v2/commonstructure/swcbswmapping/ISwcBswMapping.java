package lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;

import java.util.Set;

/**
 * A mapping of a BSW module description to a respective SW-C entity
 * (&lt;RUNNABLE-ENTITY&gt; or &lt;SWC-MODE-GROUP&gt;).
 * 
 *         The meta-class <tt>SwcBswMapping</tt> has attributes, which represent
 *         references to the <tt>BSW-BEHAVIOR</tt> and the SW-C
 *         <tt>SWC-BEHAVIOR</tt>.
 * 
 */
public interface ISwcBswMapping extends IEntity, IIdentifiable {

  /**
   * Returns the {@link ISwcInternalBehavior} dismantled from the actual value
   * of the {@code swcBehavior} reference, or {@code null} if the reference is
   * marked as invalid.
   * 
   *         The attribute <tt>swcBehavior</tt> represents the reference to
   *         the respective &lt;SWC-INTERNAL-BEHAVIOR&gt; element.
   * 
   * @return object representing the actual value of the {@code swcBehavior} or
   *        {@code null} if the reference in not set or invalid.
   */
  ISwcInternalBehavior getSwcBehavior();

  /**
   * Returns the {@link ISwcInternalBehavior} dismantled from the actual value
   * of the {@code swcBehavior} reference.
   *
   * @return object representing the actual value of the {@code swcBehavior},
   *        {@code null} if the reference in not set.
   * @see #isSwcBehaviorValid()
   */
  ISwcInternalBehavior getValidSwcBehavior();

  /**
   * Returns the validity status of {@code swcBehavior} reference.
   *
   * @return {@code true} if the reference is set and valid, otherwise
   *        {@code false}.
   * @see #isSwcBehaviorOptional()
   */
  boolean isSwcBehaviorValid();

  /**
   * Returns if {@code swcBehavior} reference is optional.
   *
   * @return {@code true} if this reference is optional, otherwise
   *        {@code false}.
   */
  boolean isSwcBehaviorOptional();

  /**
   * Sets {@link ISwcInternalBehavior} as the new value of the {@code swcBehavior} reference.
   * The actual value of the reference will be replaced.
   *
   * @param swcBehavior object representing new value of the {@code swcBehavior} reference 
   */
  void setSwcBehavior(ISwcInternalBehavior swcBehavior) throws TresosDBException;

  /**
   * Returns the set of {@link ISwcBswRunnableMapping}s dismantled from
   * multi-valued reference {@code runnableMappings}.
   * 
   *         The association <tt>runnableMappings</tt> represents single
   *         mappings from BSW module description to SW-C entities.
   * 
   * @return set of {@link ISwcBswRunnableMapping} representing the actual values of the
   *        {@code runnableMappings} reference
   */
  Set<? extends ISwcBswRunnableMapping> getRunnableMappings();

  /**
   * Adds the specified {@link ISwcBswRunnableMapping} to the multi-valued reference of the {@code runnableMappings}.
   *
   * @param runnableMapping object representing the specified {@code SwcBswRunnableMapping} to the multi-valued reference of the {@code runnableMappings}
   */
  void addRunnableMapping(ISwcBswRunnableMapping runnableMapping) throws TresosDBException;

  /**
   * Deletes the specified {@link ISwcBswRunnableMapping} from multi-valued reference {@code runnableMappings}.
   *
   * @param runnableMapping object representing the {@code SwcBswRunnableMapping} to be deleted from the multi-valued reference of the {@code runnableMappings}. 
   */
  void removeRunnableMapping(ISwcBswRunnableMapping runnableMapping) throws TresosDBException;

  /**
   * Returns if this {@code runnableMappings} is optional.
   *
   * @return {@code true} if the multi-valued {@code runnableMappings} reference is optional, otherwise {@code false}. 
   */
  boolean isRunnableMappingOptional();


  /**
   * Returns the set of {@link ISwcBswSynchronizedModeGroupPrototype}s dismantled from
   * multi-valued reference {@code synchronizedModeGroups}.
   * 
   *         The association <tt>synchronizedModeGroup</tt> represents
   *         accesses from the BSW module to the SW-C modes.
   * 
   * @return set of {@link ISwcBswSynchronizedModeGroupPrototype} representing the actual values of the
   *        {@code synchronizedModeGroups} reference
   */
  Set<? extends ISwcBswSynchronizedModeGroupPrototype> getSynchronizedModeGroups();

  /**
   * Adds the specified {@link ISwcBswSynchronizedModeGroupPrototype} to the multi-valued reference of the {@code synchronizedModeGroups}.
   *
   * @param synchronizedModeGroup object representing the specified {@code SwcBswSynchronizedModeGroupPrototype} to the multi-valued reference of the {@code synchronizedModeGroups} 
   */
  void addSynchronizedModeGroup(ISwcBswSynchronizedModeGroupPrototype synchronizedModeGroup) throws TresosDBException;

  /**
   * Deletes the specified {@link ISwcBswSynchronizedModeGroupPrototype} from multi-valued reference {@code synchronizedModeGroups}.
   *
   * @param synchronizedModeGroup object representing the {@code SwcBswSynchronizedModeGroupPrototype} to be deleted from the multi-valued reference of the {@code synchronizedModeGroups}. 
   */
  void removeSynchronizedModeGroup(ISwcBswSynchronizedModeGroupPrototype synchronizedModeGroup) throws TresosDBException;

  /**
   * Returns if this {@code synchronizedModeGroups} is optional.
   *
   * @return {@code true} if the multi-valued {@code synchronizedModeGroups} reference is optional, otherwise {@code false}. 
   */
  boolean isSynchronizedModeGroupOptional();

  /**
   * Returns the set of {@link ISwcBswSynchronizedTrigger}s dismantled from
   * multi-valued reference {@code synchronizedTriggers}.
   * 
   *         The association <tt>synchronizedTriggers</tt> represents the
   *         mapping between the BswTrigger of the BSW and the corresponding
   *         SwcTrigger of the SW-C.
   * 
   * @return set of {@link ISwcBswSynchronizedTrigger} representing the actual values of the
   *        {@code synchronizedTriggers} reference
   */
  Set<? extends ISwcBswSynchronizedTrigger> getSynchronizedTriggers();

  /**
   * Adds the specified {@link ISwcBswSynchronizedTrigger} to the multi-valued reference of the {@code synchronizedTriggers}.
   *
   * @param synchronizedTrigger object representing the specified {@code SwcBswSynchronizedTrigger} to the multi-valued reference of the {@code synchronizedTriggers} 
   */
  void addSynchronizedTrigger(ISwcBswSynchronizedTrigger synchronizedTrigger) throws TresosDBException;

  /**
   * Deletes the specified {@link ISwcBswSynchronizedTrigger} from multi-valued reference {@code synchronizedTriggers}.
   *
   * @param synchronizedTrigger object representing the {@code SwcBswSynchronizedTrigger} to be deleted from the multi-valued reference of the {@code synchronizedTriggers}. 
   */
  void removeSynchronizedTrigger(ISwcBswSynchronizedTrigger synchronizedTrigger) throws TresosDBException;

  /**
   * Returns if this {@code synchronizedTriggers} is optional.
   *
   * @return {@code true} if the multi-valued {@code synchronizedTriggers} reference is optional, otherwise {@code false}. 
   */
  boolean isSynchronizedTriggerOptional();

  /**
   * Returns the {@link IARPackage} dismantled from the actual value of the {@code ARPackage} reference,
   * or {@code null} if the reference is marked as invalid.
   *
   * @return object representing the actual value of the {@code ARPackage} or
   *        {@code null} if the reference in not set or invalid. 
   */
  IARPackage getARPackage();

  /**
   * Returns the {@link IARPackage} dismantled from the actual value of the {@code ARPackage} reference.
   *
   * @return object representing the actual value of the {@code ARPackage},
   *        {@code null} if the reference in not set. 
   * @see #isARPackageValid()
   */
  IARPackage getValidARPackage();

  /**
   * Returns the validity status of {@code ARPackage} reference.
   *
   * @return {@code true} if the reference is set and valid, otherwise
   *        {@code false}.
   * @see #isARPackageOptional()
   */
  boolean isARPackageValid();

  /**
   * Returns if {@code ARPackage} reference is optional.
   *
   * @return {@code true} if this reference is optional, otherwise
   *        {@code false}.
   */
  boolean isARPackageOptional();

  /**
   * Sets {@link IARPackage} as the new value of the {@code ARPackage} reference.
   * The actual value of the reference will be replaced.
   *
   * @param aRPackage object representing new value of the {@code ARPackage} reference 
   */
  void setARPackage(IARPackage aRPackage) throws TresosDBException;

  /**
   * Returns the {@link IBswInternalBehavior} dismantled from the actual value of the {@code bswBehavior} reference,
   * or {@code null} if the reference is marked as invalid.
   *
   * @return object representing the actual value of the {@code bswBehavior} or
   *        {@code null} if the reference in not set or invalid. 
   */
  IBswInternalBehavior getBswBehavior();

  /**
   * Returns the {@link IBswInternalBehavior} dismantled from the actual value of the {@code bswBehavior} reference.
   *
   * @return object representing the actual value of the {@code bswBehavior},
   *        {@code null} if the reference in not set. 
   * @see #isBswBehaviorValid()
   */
  IBswInternalBehavior getValidBswBehavior();

  /**
   * Returns the validity status of {@code bswBehavior} reference.
   *
   * @return {@code true} if the reference is set and valid, otherwise
   *        {@code false}.
   * @see #isBswBehaviorOptional()
   */
  boolean isBswBehaviorValid();

  /**
   * Returns if {@code bswBehavior} reference is optional.
   *
   * @return {@code true} if this reference is optional, otherwise
   *        {@code false}.
   */
  boolean isBswBehaviorOptional();

  /**
   * Sets {@link IBswInternalBehavior} as the new value of the {@code bswBehavior} reference.
   * The actual value of the reference will be replaced.
   *
   * @param bswBehavior object representing new value of the {@code bswBehavior} reference 
   */
  void setBswBehavior(IBswInternalBehavior bswBehavior) throws TresosDBException;


}
