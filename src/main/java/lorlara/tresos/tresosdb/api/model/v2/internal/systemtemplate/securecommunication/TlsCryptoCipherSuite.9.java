package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoEllipticCurveProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceCertificate;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceKey;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServicePrimitive;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoSignatureScheme;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoCipherSuite;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoCipherSuiteProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsPskIdentity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.TlsVersionEnum;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class TlsCryptoCipherSuite extends AbstractIdentifiable implements IPersistentEntity,IIdentifiableClassEntity,ITlsCryptoCipherSuite,IConstants,IModelElementNames
{
  /**
   * Only pskIdentity and props are children, both unordered, and any other name throws.
   */
  @Override
  public boolean modelIsChildOrdered(String name)
  {
    switch(name)
    {
      case "pskIdentity":
      {
        return false;
      }
      case "props":
      {
        return false;
      }
      default:
      {
        throw new TresosDBException(2,
                                    "Unknown child type " + name);
      }
    }
  }

  private static List<String> s_modelReferenceNames = null;

  /**
   * The child names here must match those in modelIsChildOrdered.
   */
  public Class<?> modelGetChildType(String name)
  {
    switch(name)
    {
      case "pskIdentity":
      {
        return ITlsPskIdentity.class;
      }
      case "props":
      {
        return ITlsCryptoCipherSuiteProps.class;
      }
      default:
      {
        throw new TresosDBException(2,
                                    "Unknown child type " + name);
      }
    }
  }

  /**
   * The list is built on the first call and kept in a static field shared by every instance. It is
   * unmodifiable, so callers cannot alter the cached names.
   */
  @Override
  public List<String> modelGetReferenceNames()
  {
    if (s_modelReferenceNames == null)
    {
      // These names must match the cases of every reference switch in this class. Adding a
      // reference means extending all of them, or lookups for the new name throw.
      List<String> modelReferenceNames = Arrays.asList(new String[]{"keyExchange","certificate","preSharedKey","authentication","encryption","remoteCertificate","ellipticCurve","signatureScheme","keyExchangeAuthentication"});
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  /**
   * Results follow the order of modelGetReferenceNames, with unset single references skipped. For
   * example, two key exchanges plus only a certificate give a list of three. Positions therefore
   * do not map back to reference names.
   */
  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // The double cast is unchecked, so element types are not tested when the list is built.
    results.addAll((Collection<? extends IClassEntity>)(Collection)getKeyExchanges());
    if (getCertificate() != null)
    {
      results.add((IClassEntity)getCertificate());
    }
    if (getPreSharedKey() != null)
    {
      results.add((IClassEntity)getPreSharedKey());
    }
    if (getAuthentication() != null)
    {
      results.add((IClassEntity)getAuthentication());
    }
    if (getEncryption() != null)
    {
      results.add((IClassEntity)getEncryption());
    }
    if (getRemoteCertificate() != null)
    {
      results.add((IClassEntity)getRemoteCertificate());
    }
    results.addAll((Collection<? extends IClassEntity>)(Collection)getEllipticCurves());
    results.addAll((Collection<? extends IClassEntity>)(Collection)getSignatureSchemes());
    results.addAll((Collection<? extends IClassEntity>)(Collection)getKeyExchangeAuthentications());
    return results;
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch(name)
    {
      case "keyExchange":
      {
        results.addAll((Collection<? extends IClassEntity>)(Collection)getKeyExchanges());
        break;
      }
      case "certificate":
      {
        if (getCertificate() != null)
        {
          results.add((IClassEntity)getCertificate());
        }
        break;
      }
      case "preSharedKey":
      {
        if (getPreSharedKey() != null)
        {
          results.add((IClassEntity)getPreSharedKey());
        }
        break;
      }
      case "authentication":
      {
        if (getAuthentication() != null)
        {
          results.add((IClassEntity)getAuthentication());
        }
        break;
      }
      case "encryption":
      {
        if (getEncryption() != null)
        {
          results.add((IClassEntity)getEncryption());
        }
        break;
      }
      case "remoteCertificate":
      {
        if (getRemoteCertificate() != null)
        {
          results.add((IClassEntity)getRemoteCertificate());
        }
        break;
      }
      case "ellipticCurve":
      {
        results.addAll((Collection<? extends IClassEntity>)(Collection)getEllipticCurves());
        break;
      }
      case "signatureScheme":
      {
        results.addAll((Collection<? extends IClassEntity>)(Collection)getSignatureSchemes());
        break;
      }
      case "keyExchangeAuthentication":
      {
        results.addAll((Collection<? extends IClassEntity>)(Collection)getKeyExchangeAuthentications());
        break;
      }
      default:
      {
        throw new TresosDBException(2,
                                    "Unknown reference type " + name);
      }
    }
    return results;
  }

  /**
   * Every reference is non-splitable. An unknown name throws rather than returning false.
   */
  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch(name)
    {
      case "keyExchange":
      {
        return false;
      }
      case "certificate":
      {
        return false;
      }
      case "preSharedKey":
      {
        return false;
      }
      case "authentication":
      {
        return false;
      }
      case "encryption":
      {
        return false;
      }
      case "remoteCertificate":
      {
        return false;
      }
      case "ellipticCurve":
      {
        return false;
      }
      case "signatureScheme":
      {
        return false;
      }
      case "keyExchangeAuthentication":
      {
        return false;
      }
      default:
      {
        throw new TresosDBException(2,
                                    "Unknown reference type " + name);
      }
    }
  }

  /**
   * Every reference here reports true, and unknown names throw.
   */
  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch(name)
    {
      case "keyExchange":
      {
        return true;
      }
      case "certificate":
      {
        return true;
      }
      case "preSharedKey":
      {
        return true;
      }
      case "authentication":
      {
        return true;
      }
      case "encryption":
      {
        return true;
      }
      case "remoteCertificate":
      {
        return true;
      }
      case "ellipticCurve":
      {
        return true;
      }
      case "signatureScheme":
      {
        return true;
      }
      case "keyExchangeAuthentication":
      {
        return true;
      }
      default:
      {
        throw new TresosDBException(2,
                                    "Unknown reference type " + name);
      }
    }
  }

  /**
   * All references are unordered, so callers cannot rely on list positions from
   * modelGetReferences.
   */
  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    switch(name)
    {
      case "keyExchange":
      {
        return false;
      }
      case "certificate":
      {
        return false;
      }
      case "preSharedKey":
      {
        return false;
      }
      case "authentication":
      {
        return false;
      }
      case "encryption":
      {
        return false;
      }
      case "remoteCertificate":
      {
        return false;
      }
      case "ellipticCurve":
      {
        return false;
      }
      case "signatureScheme":
      {
        return false;
      }
      case "keyExchangeAuthentication":
      {
        return false;
      }
      default:
      {
        throw new TresosDBException(2,
                                    "Unknown reference type " + name);
      }
    }
  }

  /**
   * Each name accepts only the type that modelGetReferenceType reports for it, and a mismatch or
   * null ref throws before any change. Multi-valued names add to their list, while single-valued
   * names replace the current value through the setter.
   */
  @Override
  public void modelAddReference(String name,
                                IClassEntity ref)
  {
    switch(name)
    {
      case "keyExchange":
      {
        if (!(ref instanceof ICryptoServicePrimitive))
        {
          throw new TresosDBException(2,
                                      "ref is not derived from " + ICryptoServicePrimitive.class.getSimpleName());
        }
        addKeyExchange((ICryptoServicePrimitive)ref);
        break;
      }
      case "certificate":
      {
        if (!(ref instanceof ICryptoServiceCertificate))
        {
          throw new TresosDBException(2,
                                      "ref is not derived from " + ICryptoServiceCertificate.class.getSimpleName());
        }
        setCertificate((ICryptoServiceCertificate)ref);
        break;
      }
      case "preSharedKey":
      {
        if (!(ref instanceof ICryptoServiceKey))
        {
          throw new TresosDBException(2,
                                      "ref is not derived from " + ICryptoServiceKey.class.getSimpleName());
        }
        setPreSharedKey((ICryptoServiceKey)ref);
        break;
      }
      case "authentication":
      {
        if (!(ref instanceof ICryptoServicePrimitive))
        {
          throw new TresosDBException(2,
                                      "ref is not derived from " + ICryptoServicePrimitive.class.getSimpleName());
        }
        setAuthentication((ICryptoServicePrimitive)ref);
        break;
      }
      case "encryption":
      {
        if (!(ref instanceof ICryptoServicePrimitive))
        {
          throw new TresosDBException(2,
                                      "ref is not derived from " + ICryptoServicePrimitive.class.getSimpleName());
        }
        setEncryption((ICryptoServicePrimitive)ref);
        break;
      }
      case "remoteCertificate":
      {
        if (!(ref instanceof ICryptoServiceCertificate))
        {
          throw new TresosDBException(2,
                                      "ref is not derived from " + ICryptoServiceCertificate.class.getSimpleName());
        }
        setRemoteCertificate((ICryptoServiceCertificate)ref);
        break;
      }
      case "ellipticCurve":
      {
        if (!(ref instanceof ICryptoEllipticCurveProps))
        {
          throw new TresosDBException(2,
                                      "ref is not derived from " + ICryptoEllipticCurveProps.class.getSimpleName());
        }
        addEllipticCurve((ICryptoEllipticCurveProps)ref);
        break;
      }
      case "signatureScheme":
      {
        if (!(ref instanceof ICryptoSignatureScheme))
        {
          throw new TresosDBException(2,
                                      "ref is not derived from " + ICryptoSignatureScheme.class.getSimpleName());
        }
        addSignatureScheme((ICryptoSignatureScheme)ref);
        break;
      }
      case "keyExchangeAuthentication":
      {
        if (!(ref instanceof ICryptoServicePrimitive))
        {
          throw new TresosDBException(2,
                                      "ref is not derived from " + ICryptoServicePrimitive.class.getSimpleName());
        }
        addKeyExchangeAuthentication((ICryptoServicePrimitive)ref);
        break;
      }
      default:
      {
        throw new TresosDBException(2,
                                    "Unknown association " + name);
      }
    }
  }

  /**
   * The type check throws before any change, so a ref of the wrong type, or a null ref, leaves the
   * model as it was. Multi-valued names remove that one entity. Single-valued names clear their
   * slot.
   */
  @Override
  public void modelRemoveReference(String name,
                                   IClassEntity ref)
  {
    switch(name)
    {
      case "keyExchange":
      {
        if (!(ref instanceof ICryptoServicePrimitive))
        {
          throw new TresosDBException(2,
                                      "ref is not derived from " + ICryptoServicePrimitive.class.getSimpleName());
        }
        removeKeyExchange((ICryptoServicePrimitive)ref);
        break;
      }
      case "certificate":
      {
        if (!(ref instanceof ICryptoServiceCertificate))
        {
          throw new TresosDBException(2,
                                      "ref is not derived from " + ICryptoServiceCertificate.class.getSimpleName());
        }
        // The slot is cleared whatever entity ref is. The ref is only checked for type, not
        // compared with the current certificate.
        setCertificate(null);
        break;
      }
      case "preSharedKey":
      {
        if (!(ref instanceof ICryptoServiceKey))
        {
          throw new TresosDBException(2,
                                      "ref is not derived from " + ICryptoServiceKey.class.getSimpleName());
        }
        setPreSharedKey(null);
        break;
      }
      case "authentication":
      {
        if (!(ref instanceof ICryptoServicePrimitive))
        {
          throw new TresosDBException(2,
                                      "ref is not derived from " + ICryptoServicePrimitive.class.getSimpleName());
        }
        setAuthentication(null);
        break;
      }
      case "encryption":
      {
        if (!(ref instanceof ICryptoServicePrimitive))
        {
          throw new TresosDBException(2,
                                      "ref is not derived from " + ICryptoServicePrimitive.class.getSimpleName());
        }
        setEncryption(null);
        break;
      }
      case "remoteCertificate":
      {
        if (!(ref instanceof ICryptoServiceCertificate))
        {
          throw new TresosDBException(2,
                                      "ref is not derived from " + ICryptoServiceCertificate.class.getSimpleName());
        }
        setRemoteCertificate(null);
        break;
      }
      case "ellipticCurve":
      {
        if (!(ref instanceof ICryptoEllipticCurveProps))
        {
          throw new TresosDBException(2,
                                      "ref is not derived from " + ICryptoEllipticCurveProps.class.getSimpleName());
        }
        removeEllipticCurve((ICryptoEllipticCurveProps)ref);
        break;
      }
      case "signatureScheme":
      {
        if (!(ref instanceof ICryptoSignatureScheme))
        {
          throw new TresosDBException(2,
                                      "ref is not derived from " + ICryptoSignatureScheme.class.getSimpleName());
        }
        removeSignatureScheme((ICryptoSignatureScheme)ref);
        break;
      }
      case "keyExchangeAuthentication":
      {
        if (!(ref instanceof ICryptoServicePrimitive))
        {
          throw new TresosDBException(2,
                                      "ref is not derived from " + ICryptoServicePrimitive.class.getSimpleName());
        }
        removeKeyExchangeAuthentication((ICryptoServicePrimitive)ref);
        break;
      }
      default:
      {
        throw new TresosDBException(2,
                                    "Unknown association " + name);
      }
    }
  }

  /**
   * This must agree with the accessors used in modelAddReference. True marks the names handled by
   * a setter, and false marks the names handled by add and remove.
   */
  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    switch(name)
    {
      case "keyExchange":
      {
        return false;
      }
      case "certificate":
      {
        return true;
      }
      case "preSharedKey":
      {
        return true;
      }
      case "authentication":
      {
        return true;
      }
      case "encryption":
      {
        return true;
      }
      case "remoteCertificate":
      {
        return true;
      }
      case "ellipticCurve":
      {
        return false;
      }
      case "signatureScheme":
      {
        return false;
      }
      case "keyExchangeAuthentication":
      {
        return false;
      }
      default:
      {
        throw new TresosDBException(2,
                                    "Unknown association " + name);
      }
    }
  }

  private static List<String> s_modelAttributeNames = null;

  /**
   * This must agree with the instanceof checks in modelAddReference and modelRemoveReference. For
   * example, both keyExchange and encryption take ICryptoServicePrimitive.
   */
  public Class<?> modelGetReferenceType(String name)
  {
    switch(name)
    {
      case "keyExchange":
      {
        return ICryptoServicePrimitive.class;
      }
      case "certificate":
      {
        return ICryptoServiceCertificate.class;
      }
      case "preSharedKey":
      {
        return ICryptoServiceKey.class;
      }
      case "authentication":
      {
        return ICryptoServicePrimitive.class;
      }
      case "encryption":
      {
        return ICryptoServicePrimitive.class;
      }
      case "remoteCertificate":
      {
        return ICryptoServiceCertificate.class;
      }
      case "ellipticCurve":
      {
        return ICryptoEllipticCurveProps.class;
      }
      case "signatureScheme":
      {
        return ICryptoSignatureScheme.class;
      }
      case "keyExchangeAuthentication":
      {
        return ICryptoServicePrimitive.class;
      }
      default:
      {
        throw new TresosDBException(2,
                                    "Unknown association " + name);
      }
    }
  }

  @Override
  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null)
    {
      // The order here sets the order of modelGetAttributes. The names must match the cases of
      // each attribute switch.
      List<String> modelAttributeNames = Arrays.asList(new String[]{"category","uuid","shortName","priority","version","cipherSuiteId","cipherSuiteShortLabel"});
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  /**
   * An unset attribute, where its isXValid check fails, gives an empty list. A set one gives
   * exactly one element. An unknown name throws.
   */
  @Override
  public List<Object> modelGetAttribute(String name)
  {
    List<Object> results = new LinkedList<Object>();
    switch(name)
    {
      case "category":
      {
        if (isCategoryValid())
        {
          results.add(getCategory());
        }
        break;
      }
      case "uuid":
      {
        if (isUuidValid())
        {
          results.add(getUuid());
        }
        break;
      }
      case "shortName":
      {
        if (isShortNameValid())
        {
          results.add(getShortName());
        }
        break;
      }
      case "priority":
      {
        if (isPriorityValid())
        {
          results.add(getPriority());
        }
        break;
      }
      case "version":
      {
        if (isVersionValid())
        {
          results.add(getVersion());
        }
        break;
      }
      case "cipherSuiteId":
      {
        if (isCipherSuiteIdValid())
        {
          results.add(getCipherSuiteId());
        }
        break;
      }
      case "cipherSuiteShortLabel":
      {
        if (isCipherSuiteShortLabelValid())
        {
          results.add(getCipherSuiteShortLabel());
        }
        break;
      }
      default:
      {
        throw new TresosDBException(2,
                                    "Unknown attribute " + name);
      }
    }
    return results;
  }

  /**
   * Only values are returned, in the order of modelGetAttributeNames, and unset attributes are
   * skipped. Positions therefore do not map back to names; for example, with uuid unset the second
   * element is the short name.
   */
  public List<Object> modelGetAttributes()
  {
    List<Object> results = new LinkedList<Object>();
    if (isCategoryValid())
    {
      results.add(getCategory());
    }
    if (isUuidValid())
    {
      results.add(getUuid());
    }
    if (isShortNameValid())
    {
      results.add(getShortName());
    }
    if (isPriorityValid())
    {
      results.add(getPriority());
    }
    if (isVersionValid())
    {
      results.add(getVersion());
    }
    if (isCipherSuiteIdValid())
    {
      results.add(getCipherSuiteId());
    }
    if (isCipherSuiteShortLabelValid())
    {
      results.add(getCipherSuiteShortLabel());
    }
    return results;
  }

  /**
   * The value is cast to the declared type, so a wrong type throws ClassCastException rather than
   * TresosDBException. Priority and cipherSuiteId must be passed as boxed Long, although
   * modelGetAttributeType reports long.class for them.
   */
  @Override
  public void modelAddAttribute(String name,
                                Object value)
  {
    switch(name)
    {
      case "category":
      {
        setCategory((java.lang.String)value);
        break;
      }
      case "uuid":
      {
        setUuid((java.lang.String)value);
        break;
      }
      case "shortName":
      {
        setShortName((java.lang.String)value);
        break;
      }
      case "priority":
      {
        setPriority((Long)value);
        break;
      }
      case "version":
      {
        setVersion((TlsVersionEnum)value);
        break;
      }
      case "cipherSuiteId":
      {
        setCipherSuiteId((Long)value);
        break;
      }
      case "cipherSuiteShortLabel":
      {
        setCipherSuiteShortLabel((java.lang.String)value);
        break;
      }
      default:
      {
        throw new TresosDBException(2,
                                    "Unknown attribute " + name);
      }
    }
  }

  /**
   * The value is ignored and the attribute is only marked invalid. A later modelGetAttribute for
   * it then returns an empty list.
   */
  @Override
  public void modelRemoveAttribute(String name,
                                   @SuppressWarnings("unused") Object value)
  {
    switch(name)
    {
      case "category":
      {
        setCategoryInvalid();
        break;
      }
      case "uuid":
      {
        setUuidInvalid();
        break;
      }
      case "shortName":
      {
        setShortNameInvalid();
        break;
      }
      case "priority":
      {
        setPriorityInvalid();
        break;
      }
      case "version":
      {
        setVersionInvalid();
        break;
      }
      case "cipherSuiteId":
      {
        setCipherSuiteIdInvalid();
        break;
      }
      case "cipherSuiteShortLabel":
      {
        setCipherSuiteShortLabelInvalid();
        break;
      }
      default:
      {
        throw new TresosDBException(2,
                                    "Unknown attribute " + name);
      }
    }
  }

  /**
   * Every attribute holds a single value, so modelGetAttribute returns at most one element.
   */
  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch(name)
    {
      case "category":
      {
        return true;
      }
      case "uuid":
      {
        return true;
      }
      case "shortName":
      {
        return true;
      }
      case "priority":
      {
        return true;
      }
      case "version":
      {
        return true;
      }
      case "cipherSuiteId":
      {
        return true;
      }
      case "cipherSuiteShortLabel":
      {
        return true;
      }
      default:
      {
        throw new TresosDBException(2,
                                    "Unknown attribute " + name);
      }
    }
  }

  /**
   * Priority and cipherSuiteId report the primitive long type, while modelAddAttribute expects
   * them boxed.
   */
  public Class<?> modelGetAttributeType(String name)
  {
    switch(name)
    {
      case "category":
      {
        return java.lang.String.class;
      }
      case "uuid":
      {
        return java.lang.String.class;
      }
      case "shortName":
      {
        return java.lang.String.class;
      }
      case "priority":
      {
        return long.class;
      }
      case "version":
      {
        return TlsVersionEnum.class;
      }
      case "cipherSuiteId":
      {
        return long.class;
      }
      case "cipherSuiteShortLabel":
      {
        return java.lang.String.class;
      }
      default:
      {
        throw new TresosDBException(2,
                                    "Unknown attribute " + name);
      }
    }
  }

  /**
   * Only an AbstractVerifier does any checking. The inherited checks run first, then this entity's
   * own, then the children when recursive is set. A null or foreign verifier records a status
   * entry and verifies nothing. With a null status even that is skipped, so nothing is reported.
   */
  @Override
  public void verify(IVerifier verifier,
                     boolean recursive,
                     APIOperationStatus status)
  {
    if (verifier instanceof AbstractVerifier)
    {
      super.verify(verifier,recursive,status);
      ((AbstractVerifier)verifier).verifyTlsCryptoCipherSuite(this,status);
      if (recursive)
      {
        // Each child is skipped when unset, so a missing pskIdentity or props is not reported from
        // here.
        if (getPskIdentity() != null)
        {
          getPskIdentity().verify(verifier,true,status);
        }
        if (getProps() != null)
        {
          getProps().verify(verifier,true,status);
        }
      }
    }
    else
    {
      if (verifier == null)
      {
        if (status != null)
        {
          status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(TlsCryptoCipherSuite.class.getName()));
        }
      }
      else
      {
        if (status != null)
        {
          status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),TlsCryptoCipherSuite.class.getName()));
        }
      }
    }
  }

  @Override
  public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // The entity key is a fixed string that must match the name this entity is registered under.
    // It is looked up on every call for the factory's current model type.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"TlsCryptoCipherSuite");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"TlsCryptoCipherSuite",attributeName);
  }

  @Override
  public void setShortName(String shortName) throws TresosDBException
  {
    // Equal names, including both null, return at once. No rename reaches the mapping and the
    // stored name is left untouched.
    if ((m_shortName == shortName) || ((m_shortName != null) && (m_shortName.equals(shortName))))
    {
      return;
    }
    else
    {
      // When m_dbLoop is set, the mapping step is skipped entirely.
      if (!m_dbLoop)
      {
        // let the owning mapping update its entry before the name changes
        IEntity parent = getTlsCryptoServiceMapping();
        if (parent != null)
        {
          if (parent instanceof TlsCryptoServiceMapping)
          {
            // The owning mapping is told first, with the new name, while this object still has its
            // old name. Both steps run under the mapping's monitor, so other code locking the same
            // mapping never sees one change without the other.
            synchronized(parent)
            {
              ((TlsCryptoServiceMapping)parent).renameTlsCipherSuite(this,shortName);
              super.setShortName(shortName);
            }
          }
          else
          {
            // A parent of any other type throws before anything changes, so the stored name keeps
            // its old value.
            throw new TresosDBException(2,
                                        "parent is not derived from " + TlsCryptoServiceMapping.class.getSimpleName());
          }
          // Returning here sets the name only once, inside the lock. Falling through would call
          // super.setShortName a second time, outside it.
          return;
        }
      }
      // This is reached when there is no owning mapping or m_dbLoop is set. The name then changes
      // without any mapping being told.
      super.setShortName(shortName);
    }
  }

}
