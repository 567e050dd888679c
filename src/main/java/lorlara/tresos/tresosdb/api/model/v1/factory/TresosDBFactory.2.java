package lorlara.tresos.tresosdb.api.model.v1.factory;

import lorlara.tresos.lib2.util.Version;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.IVerifyTresosDBFactory;
import lorlara.tresos.tresosdb.api.model.util.v1.internal.verifier.Verifier;
import lorlara.tresos.tresosdb.api.model.v1.eb.IEcuExtract;
import lorlara.tresos.tresosdb.api.model.v1.eb._instanceref.IEcuExtract_component;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.eb.EcuExtract;
import lorlara.tresos.tresosdb.api.model.v1.internal.eb._instanceref.EcuExtract_component;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.autosar.AUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication.ModeSwitchComSpec;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication.ModeSwitchedAckRequest;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication.TransmissionAcknowledgementRequest;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.ApplicationSoftwareComponentType;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.CalprmComponentType;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.ComplexDeviceDriverComponentType;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.EcuAbstractionComponentType;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.PPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.RPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.SensorActuatorSoftwareComponentType;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.ServiceComponentType;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.computationmethod.Compu;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.computationmethod.CompuConst;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.computationmethod.CompuMethod;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.computationmethod.CompuNominatorDenominator;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.computationmethod.CompuRationalCoeffs;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.computationmethod.CompuScale;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.ArraySpecification;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.BooleanLiteral;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.CharLiteral;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.ConstantReference;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.ConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.IntegerLiteral;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.OpaqueLiteral;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.RealLiteral;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.RecordSpecification;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.StringLiteral;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.ARLimit;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.ArrayElement;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.ArrayType;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.BooleanType;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.CharType;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.IntegerType;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.OpaqueType;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.RealType;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.RecordElement;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.RecordType;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.StringType;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.units.Unit;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.valuemodel.Vf;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmAccess;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IModeSwitchComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IModeSwitchedAckRequest;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.ITransmissionAcknowledgementRequest;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IApplicationSoftwareComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.ICalprmComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComplexDeviceDriverComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IEcuAbstractionComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.ISensorActuatorSoftwareComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IServiceComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompu;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuConst;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuNominatorDenominator;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuRationalCoeffs;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuScale;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IArraySpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IBooleanLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.ICharLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IConstantReference;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IIntegerLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IOpaqueLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IRealLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IRecordSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IStringLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IARLimit;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IArrayElement;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IArrayType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IBooleanType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.ICharType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IIntegerType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IOpaqueType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRealType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordElement;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IStringType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.units.IUnit;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.valuemodel.IVf;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmInterface;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * Factory for the v1 model entities. Three lookups link a meta type name, an API interface and an
 * internal class: one by type name, one by interface name and one by internal class name. All
 * lookups use the fully qualified class name, never the Class object, and every lookup miss is
 * reported as TresosDBException code 2. The typed create methods further down skip these lookups
 * and call the constructors directly.
 */
public class TresosDBFactory
  implements
    ITresosDBFactory,
    IVerifyTresosDBFactory
{

  // *****************************************************************************************************************
  // * static section                                                                                                *
  // *****************************************************************************************************************

  /**
   * Method to get an instance of the factory
   * 
   * @return instance of the factory
   */
  public static TresosDBFactory getInstance()
  {
    // The instance is made on the first call, and every later call returns that same object.
    if (null != s_instance)
    {
      return s_instance;
    }
    // This is the one place in this class that calls the deprecated protected constructor.
    // Deprecation warnings are not raised for uses inside the declaring class, so this call
    // compiles without one.
    s_instance = new TresosDBFactory();
    return s_instance;
  }

  // *****************************************************************************************************************
  // * ITresosDBFactory section                                                                                      *
  // *****************************************************************************************************************

  /**
   * {@inheritDoc}
   */
  public IEntity create(Class<? extends IEntity> ifc) throws TresosDBException
  {
    // A null short name sends the two-argument create to the public no-argument constructor.
    return create(ifc, null);
  }

  /**
   * {@inheritDoc}
   */
  public IEntity create(Class<? extends IEntity> ifc, String shortName) throws TresosDBException
  {
    // This check also catches raw or unchecked callers that pass a class outside IEntity. Such a
    // class is reported as code 2 before any lookup is tried. A null ifc makes isAssignableFrom
    // throw NullPointerException.
    if (!IEntity.class.isAssignableFrom(ifc))
    {
      throw new TresosDBException(2, "ifc does not implement IEntity");
    }
    // The lookup is keyed by interface name. An internal class passed here fails with
    // TresosDBException even though it implements IEntity, and it fails before any reflection
    // runs.
    Class<? extends IEntity> c = getClassOfInterface(ifc);
    // Only null selects the no-argument constructor. Any non-null value, whatever its content, is
    // passed to the String constructor unchanged.
    if (null == shortName)
    {
      // short name not set
      IEntity e;
      Constructor<?> constr;
      try
      {
        // gets a default constructor with no parameters
        constr = c.getConstructor(new Class<?>[] {});
      }
      catch (NoSuchMethodException ex)
      {
        // A missing constructor is reported as an unchecked IllegalStateException, not as
        // TresosDBException. Callers handling only the declared exception will not catch it.
        throw new IllegalStateException("class cannot be instantiated: " + ex.getMessage(), ex);
      }
      try
      {
        Object o = constr.newInstance(new Object[] {});
        if (null == o)
        {
          throw new Exception();
        }
        e = (IEntity) o;
      }
      catch (Exception ex)
      {
        // This catch covers abstract classes, access failures, exceptions thrown by the
        // constructor itself and a failed cast to IEntity. When the constructor threw, its
        // exception is the cause of the wrapped InvocationTargetException, so it sits two getCause
        // steps down.
        throw new IllegalStateException("class cannot be instantiated: " + ex.getMessage(), ex);
      }
      return e;
    }
    else
    {
      // short name set
      IEntity e;
      Constructor<?> constr;
      try
      {
        // gets a constructor with a String parameter
        constr = c.getConstructor(new Class<?>[] {String.class});
      }
      catch (NoSuchMethodException ex)
      {
        // As in the no-argument branch, this failure is unchecked and does not surface as
        // TresosDBException.
        throw new IllegalStateException("class cannot be instantiated: " + ex.getMessage(), ex);
      }
      try
      {
        Object o = constr.newInstance(new Object[] {shortName});
        if (null == o)
        {
          throw new Exception();
        }
        e = (IEntity) o;
      }
      catch (Exception ex)
      {
        // This catch also covers exceptions thrown by the String constructor, for example one that
        // rejects the given short name. They are wrapped the same way as in the no-argument
        // branch.
        throw new IllegalStateException("class cannot be instantiated: " + ex.getMessage(), ex);
      }
      return e;
    }
  }

  /**
   * {@inheritDoc}
   */
  public Class<? extends IEntity> getInterface(String type) throws TresosDBException
  {
    // A null type is a legal key for a HashMap, so the lookup returns null and this method reports
    // "No such type null" instead of throwing NullPointerException.
    ClassMapping mapping = NAME_TO_MAPPING.get(type);
    if (null == mapping)
    {
      throw new TresosDBException(2, "No such type " + type);
    }
    return mapping.getAPIInterface();
  }

  /**
   * Method to get the class of the given type
   * 
   * @param type
   *          meta type
   * @return class 
   * @throws TresosDBException
   *           type is not supported
   */
  public Class<?> getClass(String type) throws TresosDBException
  {
    // This overloads Object.getClass() by its parameter and does not override it. The no-argument
    // getClass() calls in this class still return the runtime class.
    ClassMapping mapping = NAME_TO_MAPPING.get(type);
    if (null == mapping)
    {
      throw new TresosDBException(2, "No such type " + type);
    }
    // Returns the internal implementation class, whereas getInterface returns the API interface
    // for the same type name.
    return mapping.getInternalClazz();
  }

  /**
   * {@inheritDoc}
   */
  public String getType(Class<?> entity) throws TresosDBException
  {
    // checks if the original class is mapped
    ClassMapping mapping = CLASS_TO_MAPPING.get(entity.getName());
    // The internal class name is looked up first and the interface name second, so either form of
    // a type may be passed. If one name is a key in both lookups, the internal-class entry wins. A
    // null entity throws NullPointerException on getName before either lookup.
    if (null == mapping)
    {
      // checks if the interface class is mapped 
      mapping = INTERFACE_TO_MAPPING.get(entity.getName());
    }
    if (null == mapping)
    {
      throw new TresosDBException(2, "No such type " + entity);
    }
    // The meta type name comes from the mapping, so a class and its interface give the same name.
    return mapping.getName();
  }

  /**
   * {@inheritDoc}
   */
  public Class<? extends IEntity> getClassOfInterface(Class<? extends IEntity> ifc) throws TresosDBException
  {
    // Only API interface names are keys here. Passing an internal class, even one that implements
    // ifc's type, is a miss.
    ClassMapping mapping = INTERFACE_TO_MAPPING.get(ifc.getName());
    if (null == mapping)
    {
      throw new TresosDBException(2, "No such type " + ifc);
    }
    // create relies on this returning a concrete class, because it instantiates the result
    // reflectively.
    return mapping.getInternalClazz();
  }

  /**
   * {@inheritDoc}
   */
  public Class<? extends IEntity> getInterfaceOfClass(Class<? extends IEntity> clazz) throws TresosDBException
  {
    // This is the reverse of getClassOfInterface. Only internal class names are keys, so passing
    // an interface here is a miss.
    ClassMapping mapping = CLASS_TO_MAPPING.get(clazz.getName());
    if (null == mapping)
    {
      throw new TresosDBException(2, "No such type " + clazz);
    }
    return mapping.getAPIInterface();
  }

  /**
   * {@inheritDoc}
   */
  public String getModelType()
  {
    // A fixed string that is returned the same on every call and is not derived from the lookups.
    return "System";
  }

  /**
   * {@inheritDoc}
   */
  public Version getVersionAutosar()
  {
    // The same shared static Version object is returned to every caller.
    return VERSION_AUTOSAR;
  }

  /**
   * {@inheritDoc}
   */
  public int getVersionMetaModel()
  {
    // A fixed constant that is independent of VERSION_AUTOSAR and of the mapping version below.
    return 7;
  }

  /**
   * {@inheritDoc}
   */
  public int getVersionMapping()
  {
    // A fixed constant that is independent of the meta model version above.
    return 1;
  }

  /**
   * {@inheritDoc}
   */
  public String getModelResourcePath(String resource) throws TresosDBException
  {
    // The resource is appended with no separator check. "a" gives
    // "/lorlara/tresos/tresosdb/api/model/v1/a", while "/a" gives a path with a double slash.
    // Nothing here throws despite the declared exception. The leading slash makes the path
    // absolute for Class.getResourceAsStream.
    return "/lorlara/tresos/tresosdb/api/model/v1/" + resource;
  }

  /**
   * {@inheritDoc}
   */
  public InputStream getResourceAsStream(String resource)
  {
    // getClass() here is Object.getClass(), so relative names resolve against the package of the
    // runtime class, which may be a subclass. Absolute names, such as those from
    // getModelResourcePath, do not depend on that. Class.getResourceAsStream returns null when
    // nothing is found, and the caller owns and must close any stream returned.
    return getClass().getResourceAsStream(resource);
  }

  // *****************************************************************************************************************
  // * IVerifyTresosDBFactory section                                                                                *
  // *****************************************************************************************************************

  /**
   * {@inheritDoc}
   */
  public IVerifier getVerifier()
  {
    // Every call returns the same shared verifier object; no new instance is created per call.
    return Verifier.INSTANCE;
  }

  // *****************************************************************************************************************
  // * interface extension section                                                                                   *
  // *****************************************************************************************************************

  /**
   * Method to create an object of {@link IEcuExtract}
   * 
   * @return created object of {@link IEcuExtract}
   */
  public IEcuExtract createEcuExtract()
  {
    // The typed create methods call constructors directly. They need no lookup entry and never
    // throw TresosDBException.
    return new EcuExtract();
  }

  /**
   * Method to create an object of {@link IEcuExtract_component}
   * 
   * @return created object of {@link IEcuExtract_component}
   */
  public IEcuExtract_component createEcuExtract_component()
  {
    return new EcuExtract_component();
  }

  /**
   * Method to create an object of {@link IARPackage}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link IARPackage}
   */
  public IARPackage createARPackage(String shortName)
  {
    // The short name is passed to the constructor unchanged and unchecked. Any check on null or on
    // its format happens only inside the constructor.
    return new ARPackage(shortName);
  }

  /**
   * Method to create an object of {@link IAUTOSAR}
   * 
   * @return created object of {@link IAUTOSAR}
   */
  public IAUTOSAR createAUTOSAR()
  {
    return new AUTOSAR();
  }

  /**
   * Method to create an object of {@link ICalprmElementPrototype}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link ICalprmElementPrototype}
   */
  public ICalprmElementPrototype createCalprmElementPrototype(String shortName)
  {
    return new CalprmElementPrototype(shortName);
  }

  /**
   * Method to create an object of {@link ICalprmAccess}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link ICalprmAccess}
   */
  public ICalprmAccess createCalprmAccess(String shortName)
  {
    return new CalprmAccess(shortName);
  }

  /**
   * Method to create an object of {@link ICalprmInterface}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link ICalprmInterface}
   */
  public ICalprmInterface createCalprmInterface(String shortName)
  {
    return new CalprmInterface(shortName);
  }

  /**
   * Method to create an object of {@link IARLimit}
   * 
   * @return created object of {@link IARLimit}
   */
  public IARLimit createARLimit()
  {
    return new ARLimit();
  }

  /**
   * Method to create an object of {@link IArrayElement}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link IArrayElement}
   */
  public IArrayElement createArrayElement(String shortName)
  {
    return new ArrayElement(shortName);
  }

  /**
   * Method to create an object of {@link IBooleanType}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link IBooleanType}
   */
  public IBooleanType createBooleanType(String shortName)
  {
    return new BooleanType(shortName);
  }

  /**
   * Method to create an object of {@link IOpaqueType}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link IOpaqueType}
   */
  public IOpaqueType createOpaqueType(String shortName)
  {
    return new OpaqueType(shortName);
  }

  /**
   * Method to create an object of {@link IRecordElement}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link IRecordElement}
   */
  public IRecordElement createRecordElement(String shortName)
  {
    return new RecordElement(shortName);
  }

  /**
   * Method to create an object of {@link IStringType}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link IStringType}
   */
  public IStringType createStringType(String shortName)
  {
    return new StringType(shortName);
  }

  /**
   * Method to create an object of {@link IIntegerType}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link IIntegerType}
   */
  public IIntegerType createIntegerType(String shortName)
  {
    return new IntegerType(shortName);
  }

  /**
   * Method to create an object of {@link IRealType}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link IRealType}
   */
  public IRealType createRealType(String shortName)
  {
    return new RealType(shortName);
  }

  /**
   * Method to create an object of {@link ICharType}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link ICharType}
   */
  public ICharType createCharType(String shortName)
  {
    return new CharType(shortName);
  }

  /**
   * Method to create an object of {@link IArrayType}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link IArrayType}
   */
  public IArrayType createArrayType(String shortName)
  {
    return new ArrayType(shortName);
  }

  /**
   * Method to create an object of {@link IRecordType}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link IRecordType}
   */
  public IRecordType createRecordType(String shortName)
  {
    return new RecordType(shortName);
  }

  /**
   * Method to create an object of {@link IUnit}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link IUnit}
   */
  public IUnit createUnit(String shortName)
  {
    return new Unit(shortName);
  }

  /**
   * Method to create an object of {@link ICompu}
   * 
   * @return created object of {@link ICompu}
   */
  public ICompu createCompu()
  {
    // Types created without a short name, such as this one, have no String-argument path in these
    // typed methods. Through the generic create they need a public no-argument constructor, which
    // is the constructor called here.
    return new Compu();
  }

  /**
   * Method to create an object of {@link ICompuConst}
   * 
   * @return created object of {@link ICompuConst}
   */
  public ICompuConst createCompuConst()
  {
    return new CompuConst();
  }

  /**
   * Method to create an object of {@link ICompuMethod}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link ICompuMethod}
   */
  public ICompuMethod createCompuMethod(String shortName)
  {
    return new CompuMethod(shortName);
  }

  /**
   * Method to create an object of {@link ICompuNominatorDenominator}
   * 
   * @return created object of {@link ICompuNominatorDenominator}
   */
  public ICompuNominatorDenominator createCompuNominatorDenominator()
  {
    return new CompuNominatorDenominator();
  }

  /**
   * Method to create an object of {@link ICompuRationalCoeffs}
   * 
   * @return created object of {@link ICompuRationalCoeffs}
   */
  public ICompuRationalCoeffs createCompuRationalCoeffs()
  {
    return new CompuRationalCoeffs();
  }

  /**
   * Method to create an object of {@link ICompuScale}
   * 
   * @return created object of {@link ICompuScale}
   */
  public ICompuScale createCompuScale()
  {
    return new CompuScale();
  }

  /**
   * Method to create an object of {@link IVf}
   * 
   * @return created object of {@link IVf}
   */
  public IVf createVf()
  {
    return new Vf();
  }

  /**
   * Method to create an object of {@link IArraySpecification}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link IArraySpecification}
   */
  public IArraySpecification createArraySpecification(String shortName)
  {
    return new ArraySpecification(shortName);
  }

  /**
   * Method to create an object of {@link IBooleanLiteral}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link IBooleanLiteral}
   */
  public IBooleanLiteral createBooleanLiteral(String shortName)
  {
    return new BooleanLiteral(shortName);
  }

  /**
   * Method to create an object of {@link ICharLiteral}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link ICharLiteral}
   */
  public ICharLiteral createCharLiteral(String shortName)
  {
    return new CharLiteral(shortName);
  }

  /**
   * Method to create an object of {@link IConstantReference}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link IConstantReference}
   */
  public IConstantReference createConstantReference(String shortName)
  {
    return new ConstantReference(shortName);
  }

  /**
   * Method to create an object of {@link IConstantSpecification}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link IConstantSpecification}
   */
  public IConstantSpecification createConstantSpecification(String shortName)
  {
    return new ConstantSpecification(shortName);
  }

  /**
   * Method to create an object of {@link IIntegerLiteral}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link IIntegerLiteral}
   */
  public IIntegerLiteral createIntegerLiteral(String shortName)
  {
    return new IntegerLiteral(shortName);
  }

  /**
   * Method to create an object of {@link IOpaqueLiteral}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link IOpaqueLiteral}
   */
  public IOpaqueLiteral createOpaqueLiteral(String shortName)
  {
    return new OpaqueLiteral(shortName);
  }

  /**
   * Method to create an object of {@link IRealLiteral}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link IRealLiteral}
   */
  public IRealLiteral createRealLiteral(String shortName)
  {
    return new RealLiteral(shortName);
  }

  /**
   * Method to create an object of {@link IRecordSpecification}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link IRecordSpecification}
   */
  public IRecordSpecification createRecordSpecification(String shortName)
  {
    return new RecordSpecification(shortName);
  }

  /**
   * Method to create an object of {@link IStringLiteral}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link IStringLiteral}
   */
  public IStringLiteral createStringLiteral(String shortName)
  {
    return new StringLiteral(shortName);
  }

  /**
   * Method to create an object of {@link IApplicationSoftwareComponentType}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link IApplicationSoftwareComponentType}
   */
  public IApplicationSoftwareComponentType createApplicationSoftwareComponentType(String shortName)
  {
    return new ApplicationSoftwareComponentType(shortName);
  }

  /**
   * Method to create an object of {@link ICalprmComponentType}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link ICalprmComponentType}
   */
  public ICalprmComponentType createCalprmComponentType(String shortName)
  {
    return new CalprmComponentType(shortName);
  }

  /**
   * Method to create an object of {@link IComplexDeviceDriverComponentType}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link IComplexDeviceDriverComponentType}
   */
  public IComplexDeviceDriverComponentType createComplexDeviceDriverComponentType(String shortName)
  {
    return new ComplexDeviceDriverComponentType(shortName);
  }

  /**
   * Method to create an object of {@link IEcuAbstractionComponentType}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link IEcuAbstractionComponentType}
   */
  public IEcuAbstractionComponentType createEcuAbstractionComponentType(String shortName)
  {
    return new EcuAbstractionComponentType(shortName);
  }

  /**
   * Method to create an object of {@link ISensorActuatorSoftwareComponentType}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link ISensorActuatorSoftwareComponentType}
   */
  public ISensorActuatorSoftwareComponentType createSensorActuatorSoftwareComponentType(String shortName)
  {
    return new SensorActuatorSoftwareComponentType(shortName);
  }

  /**
   * Method to create an object of {@link IServiceComponentType}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link IServiceComponentType}
   */
  public IServiceComponentType createServiceComponentType(String shortName)
  {
    return new ServiceComponentType(shortName);
  }

  /**
   * Method to create an object of {@link IPPortPrototype}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link IPPortPrototype}
   */
  public IPPortPrototype createPPortPrototype(String shortName)
  {
    return new PPortPrototype(shortName);
  }

  /**
   * Method to create an object of {@link IRPortPrototype}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link IRPortPrototype}
   */
  public IRPortPrototype createRPortPrototype(String shortName)
  {
    return new RPortPrototype(shortName);
  }

  /**
   * Method to create an object of {@link IModeSwitchComSpec}
   * 
   * @return created object of {@link IModeSwitchComSpec}
   */
  public IModeSwitchComSpec createModeSwitchComSpec()
  {
    return new ModeSwitchComSpec();
  }

  /**
   * Method to create an object of {@link IModeSwitchedAckRequest}
   * 
   * @return created object of {@link IModeSwitchedAckRequest}
   */
  public IModeSwitchedAckRequest createModeSwitchedAckRequest()
  {
    return new ModeSwitchedAckRequest();
  }

  /**
   * Method to create an object of {@link ITransmissionAcknowledgementRequest}
   * 
   * @return created object of {@link ITransmissionAcknowledgementRequest}
   */
  public ITransmissionAcknowledgementRequest createTransmissionAcknowledgementRequest()
  {
    return new TransmissionAcknowledgementRequest();
  }

  // *****************************************************************************************************************
  // * private section                                                                                               *
  // *****************************************************************************************************************

  /** Version of AUTOSAR */
  public static final Version VERSION_AUTOSAR = new Version("3.1");

  /** instance of the factory */
  private static TresosDBFactory s_instance = null;

  /** mappings keyed by the name of the API interface */
  private static Map<String, ClassMapping> INTERFACE_TO_MAPPING = new HashMap<>(287);

  /** mappings keyed by the meta type name */
  private static Map<String, ClassMapping> NAME_TO_MAPPING = new HashMap<>(287);

  /** mappings keyed by the name of the internal class */
  private static Map<String, ClassMapping> CLASS_TO_MAPPING = new HashMap<>(287);

  /**
   * protected default constructor; use {@link #getInstance()} instead
   */
  @Deprecated
  protected TresosDBFactory()
  {
    // nothing to do
  }

}
