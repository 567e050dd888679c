package lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPModeGroupInAtomicSwcInstanceRef;

/**
 * A mapping of a {@link IModeDeclarationGroupPrototype} to a SW-C
 * {@link IPModeGroupInAtomicSwcInstanceRef}
 * 
 *         The meta-class <tt>SwcBswSynchronizedModeGroupPrototype</tt> has as
 *         attributes references to a <tt>ModeDeclarationGroupPrototype</tt>
 *         at the BSW side and to a SW-C <tt>PModeGroupInAtomicSwcInstanceRef</tt> 
 *         on the SW-C side.
 * 
 */
public interface ISwcBswSynchronizedModeGroupPrototype extends IEntity {

  /**
   * Returns the {@link IModeDeclarationGroupPrototype} dismantled from the actual
   * value of the {@code bswModeGroup} reference, or {@code null} if the
   * reference is marked as invalid.
   *
   *         The attribute <tt>bswModeGroup</tt> represents the reference to a
   *         BSW mode of the type &lt;MODE-DECLARATION-GROUP-PROTOTYPE&gt;.
   * 
   * @return object representing the actual value of the {@code bswModeGroup}
   *         or {@code null} if the reference in not set or invalid.
   */
  IModeDeclarationGroupPrototype getBswModeGroup();

  /**
   * Returns the {@link IModeDeclarationGroupPrototype} dismantled from the actual
   * value of the {@code bswModeGroup} reference.
   *
   * @return object representing the actual value of the {@code bswModeGroup},
   *         {@code null} if the reference in not set. 
   * @see #isBswModeGroupValid()
   */
  IModeDeclarationGroupPrototype getValidBswModeGroup();

  /**
   * Returns the validity status of {@code bswModeGroup} reference.
   *
   * @return {@code true} if the reference is set and valid, otherwise
   *         {@code false}.
   * @see #isBswModeGroupOptional()
   */
  boolean isBswModeGroupValid();

  /**
   * Returns if {@code bswModeGroup} reference is optional.
   *
   * @return {@code true} if this reference is optional, otherwise
   *         {@code false}.
   */
  boolean isBswModeGroupOptional();

  /**
   * Sets {@link IModeDeclarationGroupPrototype} as the new value of the
   * {@code bswModeGroup} reference. The actual value of the reference
   * will be replaced.
   *
   * @param bswModeGroup
   *            object representing new value of the {@code bswModeGroup}
   *            reference
   */
  void setBswModeGroup(IModeDeclarationGroupPrototype bswModeGroup) throws TresosDBException;

  /**
   * Returns the {@link ISwcBswMapping} dismantled from the actual value of
   * the {@code swcBswMapping} reference, or {@code null} if the reference is
   * marked as invalid.
   *
   *         The attribute <tt>swcBswMapping</tt> represents the reference to
   *         the &lt;SWC-BSW-MAPPING&gt; element.
   *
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
   * Returns the {@link IPModeGroupInAtomicSwcInstanceRef} dismantled from the actual value of the {@code swcModeGroup} reference,
   * or {@code null} if the reference is marked as invalid.
   *
   *         The reference <tt>swcModeGroup</tt> represents the reference to
   *         a &lt;P-MODE-GROUP-PROTOTYPE&gt; of the SW-C.
   *
   * @return object representing the actual value of the {@code swcModeGroup} or
   *        {@code null} if the reference in not set or invalid.
   */
  IPModeGroupInAtomicSwcInstanceRef getSwcModeGroup();

  /**
   * Returns the {@link IPModeGroupInAtomicSwcInstanceRef} dismantled from the actual value of the {@code swcModeGroup} reference.
   *
   * @return object representing the actual value of the {@code swcModeGroup},
   *        {@code null} if the reference in not set.
   * @see #isSwcModeGroupValid()
   */
  IPModeGroupInAtomicSwcInstanceRef getValidSwcModeGroup();

  /**
   * Returns the validity status of {@code swcModeGroup} reference.
   *
   * @return {@code true} if the reference is set and valid, otherwise
   *        {@code false}.
   * @see #isSwcModeGroupOptional()
   */
  boolean isSwcModeGroupValid();

  /**
   * Returns if {@code swcModeGroup} reference is optional.
   *
   * @return {@code true} if this reference is optional, otherwise
   *        {@code false}.
   */
  boolean isSwcModeGroupOptional();

  /**
   * Sets {@link IPModeGroupInAtomicSwcInstanceRef} as the new value of the {@code swcModeGroup} reference.
   * The actual value of the reference will be replaced.
   *
   * @param swcModeGroup object representing new value of the {@code swcModeGroup} reference 
   */
  void setSwcModeGroup(IPModeGroupInAtomicSwcInstanceRef swcModeGroup) throws TresosDBException;


}
