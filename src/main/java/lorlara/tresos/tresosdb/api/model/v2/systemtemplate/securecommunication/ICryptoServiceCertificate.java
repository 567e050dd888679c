/*
 * Declares an identifiable model entity for a certificate. It has a numeric maximum length, a
 * format and an algorithm family taken from the two certificate enums, a server name string, a
 * link to another certificate of the same type and the owning ARXML package. Value properties have
 * getter, isValid, getValid, setter and setInvalid calls, and each getValid value getter is
 * declared to throw TresosDBException. The two entity references instead have getValid calls
 * without a throws clause and no setInvalid.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

public interface ICryptoServiceCertificate extends IEntity,IIdentifiable {
/* maximum-length */
	public long getMaximumLength();
	public boolean isMaximumLengthValid();
	public long getValidMaximumLength() throws TresosDBException;
	public void setMaximumLength(long maximumLength) throws TresosDBException;
	public void setMaximumLengthInvalid() throws TresosDBException;
	public boolean isMaximumLengthOptional() ;
/* format */
	public CryptoCertificateFormatEnum getFormat() ;
	public boolean isFormatValid();
	public CryptoCertificateFormatEnum getValidFormat() throws TresosDBException;
	public void setFormat(CryptoCertificateFormatEnum format) throws TresosDBException;
	public void setFormatInvalid() throws TresosDBException;
	public boolean isFormatOptional();
/* algorithm-family */
	public CryptoCertificateAlgorithmFamilyEnum getAlgorithmFamily() ;
	public boolean isAlgorithmFamilyValid();
	public CryptoCertificateAlgorithmFamilyEnum getValidAlgorithmFamily() throws TresosDBException;
	public void setAlgorithmFamily(CryptoCertificateAlgorithmFamilyEnum value) throws TresosDBException;
	public void setAlgorithmFamilyInvalid() throws TresosDBException;
	public boolean isAlgorithmFamilyOptional();
/* server-name-identification */
	public String getServerNameIdentification() ;
	public boolean isServerNameIdentificationValid();
	public String getValidServerNameIdentification() throws TresosDBException;
	public void setServerNameIdentification(String value) throws TresosDBException;
	public void setServerNameIdentificationInvalid() throws TresosDBException;
	public boolean isServerNameIdentificationOptional();
/* next-higher-certificate */
	public ICryptoServiceCertificate getNextHigherCertificate();
	public ICryptoServiceCertificate getValidNextHigherCertificate();
	public  boolean isNextHigherCertificateValid();
	public boolean isNextHigherCertificateOptional();
	public void setNextHigherCertificate(ICryptoServiceCertificate newEntity) throws TresosDBException;
/* ar-package */
	public  IARPackage getARPackage();
	public  IARPackage getValidARPackage();
	public  boolean isARPackageValid();
	public boolean isARPackageOptional();
	public void setARPackage(IARPackage newARPackage) throws TresosDBException;
}
