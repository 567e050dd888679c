package lorlara.tresos.tresosdb.api.model.v2.commonstructure.systemconstant;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

/**
 * Represents a constant in the data processing environment of the algorithm.
 * The constant may have a physical representation (e.g. in object file) for
 * configuration or calibration. The actual values of a SwSystemconst come from
 * a corresponding SwSystemconstValue element.
 * 
 *         Note, that the term &quot;constant&quot; has several
 *         meanings, here the name is used like in the
 *         programming language C (const statement), where a constant is
 *         represented by an object in object file, which cannot be modified (in
 *         order to differentiate from a static variable - in AUTOSAR this would
 *         be represented by the class VariableData, which stands for &quot;data
 *         objects, which appear to be constants&quot; - since the data may be
 *         modified for configuration, e.g. in a hex editor).
 * 
 */
public interface ISwSystemconst extends IEntity, IIdentifiable {

  /**
   * Returns the {@link ISwDataDefProps} dismantled from the actual value of the {@code swDataDefProps} reference,
   * or {@code null} if the reference is marked as invalid.
   *
   *         The property is required if the property swValueCont is
   *         not available. If the property swValueCont is available, this
   *         property must not be available.
   * 
   * @return object representing the actual value of the {@code swDataDefProps} or
   *        {@code null} if the reference in not set or invalid.
   */
  ISwDataDefProps getSwDataDefProps();

  /**
   * Returns the {@link ISwDataDefProps} dismantled from the actual value of the {@code swDataDefProps} reference.
   *
   * @return object representing the actual value of the {@code swDataDefProps},
   *        {@code null} if the reference in not set.
   * @see #isSwDataDefPropsValid()
   */
  ISwDataDefProps getValidSwDataDefProps();

  /**
   * Returns the validity status of {@code swDataDefProps} reference.
   *
   * @return {@code true} if the reference is set and valid, otherwise
   *        {@code false}.
   * @see #isSwDataDefPropsOptional()
   */
  boolean isSwDataDefPropsValid();

  /**
   * Returns if {@code swDataDefProps} reference is optional.
   *
   * @return {@code true} if this reference is optional, otherwise
   *        {@code false}.
   */
  boolean isSwDataDefPropsOptional();

  /**
   * Sets {@link ISwDataDefProps} as the new value of the {@code swDataDefProps} reference.
   * The actual value of the reference will be replaced.
   *
   * @param swDataDefProps object representing new value of the {@code swDataDefProps} reference 
   */
  void setSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException;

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


}
