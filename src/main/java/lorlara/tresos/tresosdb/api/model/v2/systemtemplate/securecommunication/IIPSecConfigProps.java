/*
 * Declares the accessor contract for one IPsec configuration entity: security-policy timers,
 * dead-peer-detection settings, IKE parameters and the ESP and AH cipher-suite name lists, plus
 * the AR package that holds the entity. Each scalar property comes as a group of six methods: a
 * raw getter, a validity check, a checked getter, a setter, a call that marks the value invalid,
 * and an optionality query. Reference and list properties use smaller groups with no
 * invalid-marking call. Callers are expected to test isXValid or isXOptional before reading,
 * because the getValid variants of scalar properties declare TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.List;

public interface IIPSecConfigProps extends IEntity, IIdentifiable {

	//AR Path: Ar Package
	public IARPackage getARPackage();
	/**
	 * Unlike the scalar getValid methods below, this one declares no checked exception, so callers
	 * cannot rely on a TresosDBException to learn that the package is unset or invalid.
	 */
	public IARPackage getValidARPackage();
	public boolean isARPackageValid();
	public boolean isARPackageOptional();
	/**
	 * No setARPackageInvalid exists, so this setter is the only declared way to change the package
	 * link.
	 */
	public void setARPackage(IARPackage arPackage) throws TresosDBException;

	//AR Path: Security Policy/DPD Action
	public IPsecDpdActionEnum getDpdAction();
	public boolean isDpdActionValid();
	/**
	 * Declares TresosDBException while getDpdAction does not, so code that needs a usable value
	 * should call this after isDpdActionValid, or be ready to handle the exception.
	 */
	public IPsecDpdActionEnum getValidDpdAction() throws TresosDBException;
	public void setDpdAction(IPsecDpdActionEnum dpdAction) throws TresosDBException;
	/**
	 * This clears validity without taking a value, so what getDpdAction returns afterwards is left
	 * to the implementation and should be judged only through isDpdActionValid.
	 */
	public void setDpdActionInvalid() throws TresosDBException;
	public boolean isDpdActionOptional();

	//AR Path: Security Policy/DPD Delay
	public double getDpdDelay();
	public boolean isDpdDelayValid();
	public double getValidDpdDelay() throws TresosDBException;
	public void setDpdDelay(double dpdDelay) throws TresosDBException;
	public void setDpdDelayInvalid() throws TresosDBException;
	public boolean isDpdDelayOptional();

	//AR Path: Security Policy/SA Rand Time
	public double getSaRandTime();
	public boolean isSaRandTimeValid();
	public double getValidSaRandTime() throws TresosDBException;
	public void setSaRandTime(double saRandTime) throws TresosDBException;
	public void setSaRandTimeInvalid() throws TresosDBException;
	public boolean isSaRandTimeOptional();

	//AR Path: Security Policy/SA Rekey Time
	public double getSaRekeyTime();
	public boolean isSaRekeyTimeValid();
	public double getValidSaRekeyTime() throws TresosDBException;
	public void setSaRekeyTime(double saRekeyTime) throws TresosDBException;
	public void setSaRekeyTimeInvalid() throws TresosDBException;
	public boolean isSaRekeyTimeOptional();

	//AR Path: Security Policy/SA Over Time
	public long getSaOverTime();
	public boolean isSaOverTimeValid();
	public long getValidSaOverTime() throws TresosDBException;
	public void setSaOverTime(long saOverTime) throws TresosDBException;
	public void setSaOverTimeInvalid() throws TresosDBException;
	public boolean isSaOverTimeOptional();

	//AR Path: Security Policy/IKE Cipher Suite Name
	public String getIkeCipherSuiteName();
	public boolean isIkeCipherSuiteNameValid();
	public String getValidIkeCipherSuiteName() throws TresosDBException;
	public void setIkeCipherSuiteName(String ikeCipherSuiteName) throws TresosDBException;
	public void setIkeCipherSuiteNameInvalid() throws TresosDBException;
	public boolean isIkeCipherSuiteNameOptional();

	//AR Path: Security Policy/IKE Reauth Time
	public double getIkeReauthTime();
	public boolean isIkeReauthTimeValid();
	public double getValidIkeReauthTime() throws TresosDBException;
	public void setIkeReauthTime(double ikeReauthTime) throws TresosDBException;
	public void setIkeReauthTimeInvalid() throws TresosDBException;
	public boolean isIkeReauthTimeOptional();

	//AR Path: Security Policy/IKE Over Time
	public double getIkeOverTime();
	public boolean isIkeOverTimeValid();
	public double getValidIkeOverTime() throws TresosDBException;
	public void setIkeOverTime(double ikeOverTime) throws TresosDBException;
	public void setIkeOverTimeInvalid() throws TresosDBException;
	public boolean isIkeOverTimeOptional();

	//AR Path: Security Policy/IKE Rand Time
	public long getIkeRandTime();
	public boolean isIkeRandTimeValid();
	public long getValidIkeRandTime() throws TresosDBException;
	public void setIkeRandTime(long ikeRandTime) throws TresosDBException;
	public void setIkeRandTimeInvalid() throws TresosDBException;
	public boolean isIkeRandTimeOptional();

	//AR Path: Security Policy/IKE Rekey Time
	public double getIkeRekeyTime();
	public boolean isIkeRekeyTimeValid();
	public double getValidIkeRekeyTime() throws TresosDBException;
	public void setIkeRekeyTime(double ikeRekeyTime) throws TresosDBException;
	public void setIkeRekeyTimeInvalid() throws TresosDBException;
	public boolean isIkeRekeyTimeOptional();

	//AR Path: Cipher Suite Config/Esp Cipher Suite Names
	public List<? extends String> getEspCipherSuiteNames();
	public void addEspCipherSuiteName(String value) throws TresosDBException;
	public void removeEspCipherSuiteName(String value) throws TresosDBException;
	/**
	 * The collection properties expose only add, remove and this optional flag, with no validity
	 * check, so an empty list is the only sign that nothing was configured.
	 */
	public boolean isEspCipherSuiteNameOptional();

	//AR Path: Cipher Suite Config/Ah Cipher Suite Names
	public List<? extends String> getAhCipherSuiteNames();
	public void addAhCipherSuiteName(String value) throws TresosDBException;
	public void removeAhCipherSuiteName(String value) throws TresosDBException;
	/**
	 * Same shape as the ESP group: there is no setter for the whole list, so a caller replaces it
	 * by removing and adding names one at a time.
	 */
	public boolean isAhCipherSuiteNameOptional();

}
