/*
 * Declares the accessor contract for one MACsec KaY participant, linking two crypto-service keys,
 * a crypto-algorithm configuration and the participant set it belongs to. Each link follows the
 * same five-method group of get, getValid, isValid, isOptional and set, with no invalid marker and
 * no declared exception except on the setter.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

public interface IMacSecKayParticipant extends IEntity, IIdentifiable {

	//AR Path: Sak
	public ICryptoServiceKey getSak();
	public ICryptoServiceKey getValidSak();
	public boolean isSakValid();
	public boolean isSakOptional();
	public void setSak(ICryptoServiceKey sak) throws TresosDBException;

	//AR Path: Ckn
	public ICryptoServiceKey getCkn();
	public ICryptoServiceKey getValidCkn();
	public boolean isCknValid();
	public boolean isCknOptional();
	public void setCkn(ICryptoServiceKey ckn) throws TresosDBException;

	//AR Path: CryptoAlgo Config
	public IMacSecCryptoAlgoConfig getCryptoAlgoConfig();
	public IMacSecCryptoAlgoConfig getValidCryptoAlgoConfig();
	public boolean isCryptoAlgoConfigValid();
	public boolean isCryptoAlgoConfigOptional();
	public void setCryptoAlgoConfig(IMacSecCryptoAlgoConfig cryptoAlgoConfig) throws TresosDBException;

	//AR Path: MacSec Participant Set
	public IMacSecParticipantSet getMacSecParticipantSet();
	public IMacSecParticipantSet getValidMacSecParticipantSet();
	public boolean isMacSecParticipantSetValid();
	public boolean isMacSecParticipantSetOptional();
	public void setMacSecParticipantSet(IMacSecParticipantSet macSecParticipantSet) throws TresosDBException;

}
