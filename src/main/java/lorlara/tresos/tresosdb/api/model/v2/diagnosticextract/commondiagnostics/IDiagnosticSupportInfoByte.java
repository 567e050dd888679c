/*
 * Declares the model contract for a DIAGNOSTIC-SUPPORT-INFO-BYTE entity. It has two long
 * attributes, position and size. Each comes with a plain getter, a validity check, a valid-getter
 * that can throw, a setter, a way to mark it invalid and an optional flag. It also links to a data
 * identifier and a parameter identifier.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * This class represents a DIAGNOSTIC-SUPPORT-INFO-BYTE
 */
public interface IDiagnosticSupportInfoByte extends IEntity {

  long getPosition();

  boolean isPositionValid();

  /**
   * Unlike getPosition, this declares TresosDBException, so reading the position through it makes
   * the caller handle that checked exception.
   */
  long getValidPosition() throws TresosDBException;

  void setPosition(long position) throws TresosDBException;

  /**
   * Marks the position invalid without supplying a value, since a primitive long cannot hold null.
   */
  void setPositionInvalid() throws TresosDBException;

  boolean isPositionOptional();

  long getSize();

  boolean isSizeValid();

  long getValidSize() throws TresosDBException;

  void setSize(long size) throws TresosDBException;

  void setSizeInvalid() throws TresosDBException;

  boolean isSizeOptional();

  /**
   * Neither this reference nor the parameter identifier below has a setInvalid method or a
   * throwing valid-getter; only their setters declare TresosDBException.
   */
  IDiagnosticDataIdentifier getDiagnosticDataIdentifier();

  IDiagnosticDataIdentifier getValidDiagnosticDataIdentifier();

  boolean isDiagnosticDataIdentifierValid();

  boolean isDiagnosticDataIdentifierOptional();

  void setDiagnosticDataIdentifier(IDiagnosticDataIdentifier dataIdentifier) throws TresosDBException;

  IDiagnosticParameterIdentifier getDiagnosticParameterIdentifier();

  IDiagnosticParameterIdentifier getValidDiagnosticParameterIdentifier();

  boolean isDiagnosticParameterIdentifierValid();

  boolean isDiagnosticParameterIdentifierOptional();

  void setDiagnosticParameterIdentifier(IDiagnosticParameterIdentifier parameterIdentifier)
      throws TresosDBException;
}
