package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * This is the interface for AUTOSAR CryptoServiceNeeds elements.
 * 
 */
public interface ICryptoServiceNeeds
    extends IEntity, IServiceNeeds {

  /**
   * Get the maximumKeyLength.
   * 
   * @return the maximumKeyLength.
   */
  Long getMaximumKeyLength();


  /**
   * Check the maximumKeyLength.
   * 
   * @return true => Valid
   */
  boolean isMaximumKeyLengthValid();


  /**
   * Get the valid maximumKeyLength.
   * 
   * @return the maximumKeyLength.
   */
  Long getValidMaximumKeyLength()
      throws TresosDBException;


  /**
   * Set the maximumKeyLength.
   * @param maximumKeyLength
   */
  void setMaximumKeyLength(Long maximumKeyLength)
      throws TresosDBException;


  /**
   * Set the maximumKeyLength as invalid.
   */
  void setMaximumKeyLengthInvalid()
      throws TresosDBException;


  /**
   * Check if this element is optional.
   * 
   * @return true = optional.
   */
  boolean isMaximumKeyLengthOptional();

  /**
   * Get the cryptoKeyDescription.
   * 
   * @return the cryptoKeyDescription.
   */
  String getCryptoKeyDescription();


  /**
   * Check the cryptoKeyDescription.
   * 
   * @return true => Valid
   */
  boolean isCryptoKeyDescriptionValid();


  /**
   * Get the valid cryptoKeyDescription.
   * 
   * @return the cryptoKeyDescription.
   */
  String getValidCryptoKeyDescription()
      throws TresosDBException;


  /**
   * Set the cryptoKeyDescription.
   * @param cryptoKeyDescription
   */
  void setCryptoKeyDescription(String cryptoKeyDescription)
      throws TresosDBException;


  /**
   * Set the cryptoKeyDescription as invalid.
   */
  void setCryptoKeyDescriptionInvalid()
      throws TresosDBException;


  /**
   * Check if this element is optional.
   * 
   * @return true = optional.
   */
  boolean isCryptoKeyDescriptionOptional();

  /**
   * Get the algorithmFamily.
   * 
   * @return the algorithmFamily.
   */
  String getAlgorithmFamily();


  /**
   * Check the algorithmFamily.
   * 
   * @return true => Valid
   */
  boolean isAlgorithmFamilyValid();


  /**
   * Get the valid algorithmFamily.
   * 
   * @return the algorithmFamily.
   */
  String getValidAlgorithmFamily()
      throws TresosDBException;


  /**
   * Set the algorithmFamily.
   * @param algorithmFamily
   */
  void setAlgorithmFamily(String algorithmFamily)
      throws TresosDBException;


  /**
   * Set the algorithmFamily as invalid.
   */
  void setAlgorithmFamilyInvalid()
      throws TresosDBException;


  /**
   * Check if this element is optional.
   * 
   * @return true = optional.
   */
  boolean isAlgorithmFamilyOptional();

  /**
   * Get the algorithmMode.
   * 
   * @return the algorithmMode.
   */
  String getAlgorithmMode();


  /**
   * Check the algorithmMode.
   * 
   * @return true => Valid
   */
  boolean isAlgorithmModeValid();


  /**
   * Get the valid algorithmMode.
   * 
   * @return the algorithmMode.
   */
  String getValidAlgorithmMode()
      throws TresosDBException;


  /**
   * Set the algorithmMode.
   * @param algorithmMode
   */
  void setAlgorithmMode(String algorithmMode)
      throws TresosDBException;


  /**
   * Set the algorithmMode as invalid.
   */
  void setAlgorithmModeInvalid()
      throws TresosDBException;


  /**
   * Check if this element is optional.
   * 
   * @return true = optional.
   */
  boolean isAlgorithmModeOptional();
}
