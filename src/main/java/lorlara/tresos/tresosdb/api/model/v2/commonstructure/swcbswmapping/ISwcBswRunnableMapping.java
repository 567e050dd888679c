package lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;

/**
 * A mapping of BSW module description elements to SW-C entities
 * (&lt;RUNNABLE-ENTITY&gt;)
 * 
 *         The meta-class <tt>SwcBswRunnableMapping</tt> has attributes, which
 *         represent references to the BSW entity and the SW-C
 *         <tt>RUNNABLE-ENTITY</tt>.
 * 
 */
public interface ISwcBswRunnableMapping extends IEntity {

  /**
   * Returns the {@link IRunnableEntity} dismantled from the actual
   * value of the {@code swcRunnable} reference, or {@code null} if
   * the reference in not set or invalid. 
   * 
   *         The attribute <tt>swcRunnable</tt> represents the reference to a
   *         SW-C <tt>RUNNABLE-ENTITY</tt>.
   * 
   * @return object representing the actual value of the
   *         {@code swcRunnable} or {@code null} if the reference in
   *         not set or invalid.
   */
  IRunnableEntity getSwcRunnable();

  /**
   * Returns the {@link IRunnableEntity} dismantled from the actual
   * value of the {@code swcRunnable} reference.
   *
   * @return object representing the actual value of the
   *         {@code swcRunnable}, {@code null} if the reference in
   *         not set.
   * @see #isSwcRunnableValid()
   */
  IRunnableEntity getValidSwcRunnable();

  /**
   * Returns the validity status of {@code swcRunnable} reference.
   *
   * @return {@code true} if the reference is set and valid, otherwise
   *         {@code false}.
   * @see #isSwcRunnableOptional()
   */
  boolean isSwcRunnableValid();

  /**
   * Returns if {@code swcRunnable} reference is optional.
   *
   * @return {@code true} if this reference is optional, otherwise
   *         {@code false}.
   */
  boolean isSwcRunnableOptional();

  /**
   * Sets {@link IRunnableEntity} as the new value of the
   * {@code swcRunnable} reference.  The actual value of the reference
   * will be replaced.
   *
   * @param swcRunnable
   *            object representing new value of the {@code swcRunnable}
   *            reference
   */
  void setSwcRunnable(IRunnableEntity swcRunnable) throws TresosDBException;

  /**
   * Returns the {@link ISwcBswMapping} dismantled from the actual
   * value of the {@code swcBswMapping} reference, or {@code null} if
   * the reference in not set or invalid. 
   * 
   *         This meta-attribute represents the reference to the
   *         &lt;SWC-BSW-MAPPING&gt; element.
   * 
   * @return object representing the actual value of the
   *         {@code swcBswMapping} or {@code null} if the reference in
   *         not set or invalid.
   */
  ISwcBswMapping getSwcBswMapping();

  /**
   * Returns the {@link ISwcBswMapping} dismantled from the actual
   * value of the {@code swcBswMapping} reference.
   *
   * @return object representing the actual value of the
   *         {@code swcBswMapping}, {@code null} if the reference in
   *         not set.
   * @see #isSwcBswMappingValid()
   */
  ISwcBswMapping getValidSwcBswMapping();

  /**
   * Returns the validity status of {@code swcBswMapping} reference.
   *
   * @return {@code true} if the reference is set and valid, otherwise
   *         {@code false}.
   * @see #isSwcBswMappingOptional()
   */
  boolean isSwcBswMappingValid();

  /**
   * Returns if {@code swcBswMapping} reference is optional.
   *
   * @return {@code true} if this reference is optional, otherwise
   *         {@code false}.
   */
  boolean isSwcBswMappingOptional();

  /**
   * Sets {@link ISwcBswMapping} as the new value of the
   * {@code swcBswMapping} reference.  The actual value of the
   * reference will be replaced.
   *
   * @param swcBswMapping
   *            object representing new value of the {@code swcBswMapping}
   *            reference
   */
  void setSwcBswMapping(ISwcBswMapping swcBswMapping) throws TresosDBException;

  /**
   * Returns the {@link IBswModuleEntity} dismantled from the actual
   * value of the {@code bswEntity} reference, or {@code null} if the
   * reference in not set or invalid. 
   * 
   * @return object representing the actual value of the
   *         {@code bswEntity} or {@code null} if the reference in
   *         not set or invalid.
   */
  IBswModuleEntity getBswEntity();

  /**
   * Returns the {@link IBswModuleEntity} dismantled from the actual
   * value of the {@code bswEntity} reference.
   *
   * @return object representing the actual value of the
   *         {@code bswEntity}, {@code null} if the reference in not
   *         set.
   * @see #isBswEntityValid()
   */
  IBswModuleEntity getValidBswEntity();

  /**
   * Returns the validity status of {@code bswEntity} reference.
   *
   * @return {@code true} if the reference is set and valid, otherwise
   *         {@code false}.
   * @see #isBswEntityOptional()
   */
  boolean isBswEntityValid();

  /**
   * Returns if {@code bswEntity} reference is optional.
   *
   * @return {@code true} if this reference is optional, otherwise
   *         {@code false}.
   */
  boolean isBswEntityOptional();

  /**
   * Sets {@link IBswModuleEntity} as the new value of the
   * {@code bswEntity} reference.  The actual value of the
   * reference will be replaced.
   *
   * @param bswEntity
   *            object representing new value of the {@code bswEntity}
   *            reference
   */
  void setBswEntity(IBswModuleEntity bswEntity) throws TresosDBException;


}
