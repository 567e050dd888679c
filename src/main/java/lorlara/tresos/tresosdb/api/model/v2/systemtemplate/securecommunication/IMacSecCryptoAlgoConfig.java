/*
 * Declares the accessor contract for a MACsec crypto-algorithm configuration: a set of
 * cipher-suite configs, the confidentiality offset, capability, replay-protection settings and a
 * link to one KaY participant. It sits between IMacSecKayParticipant and IMacSecCipherSuiteConfig,
 * and each of those also exposes a getter back to this type, so the graph has links in both
 * directions. Scalar properties use the six-method validity pattern, while the set and the
 * participant link use smaller groups.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface IMacSecCryptoAlgoConfig extends IEntity {

	//AR Path: Cipher Suite Configs
	public Set<? extends IMacSecCipherSuiteConfig> getCipherSuiteConfigs();
	public void addCipherSuiteConfig(IMacSecCipherSuiteConfig cipherSuiteConfig) throws TresosDBException;
	public void removeCipherSuiteConfig(IMacSecCipherSuiteConfig cipherSuiteConfig) throws TresosDBException;
	public boolean isCipherSuiteConfigOptional();

	//AR Path: Confidentiality Offset
	public MacSecConfidentialityOffsetEnum getConfidentialityOffset();
	public boolean isConfidentialityOffsetValid();
	public MacSecConfidentialityOffsetEnum getValidConfidentialityOffset() throws TresosDBException;
	public void setConfidentialityOffset(MacSecConfidentialityOffsetEnum confidentialityOffset) throws TresosDBException;
	public void setConfidentialityOffsetInvalid() throws TresosDBException;
	public boolean isConfidentialityOffsetOptional();

	//AR Path: Capability
	public MacSecCapabilityEnum getCapability();
	public boolean isCapabilityValid();
	public MacSecCapabilityEnum getValidCapability() throws TresosDBException;
	public void setCapability(MacSecCapabilityEnum capability) throws TresosDBException;
	public void setCapabilityInvalid() throws TresosDBException;
	public boolean isCapabilityOptional();

	//AR Path: Replay Window
	public long getReplayProtectionWindow();
	public boolean isReplayProtectionWindowValid();
	public long getValidReplayProtectionWindow() throws TresosDBException;
	public void setReplayProtectionWindow(long replayProtectionWindow) throws TresosDBException;
	public void setReplayProtectionWindowInvalid() throws TresosDBException;
	public boolean isReplayProtectionWindowOptional();

	//AR Path: Replay Protection
	public boolean getReplayProtection();
	public boolean isReplayProtectionValid();
	public boolean getValidReplayProtection() throws TresosDBException;
	public void setReplayProtection(boolean replayProtection) throws TresosDBException;
	public void setReplayProtectionInvalid() throws TresosDBException;
	public boolean isReplayProtectionOptional();

	//AR Path: MacSec Kay Participant
	public IMacSecKayParticipant getMacSecKayParticipant();
	/**
	 * Declared without a checked exception, like the other entity-link getValid methods, while the
	 * scalar getValid methods above do declare one.
	 */
	public IMacSecKayParticipant getValidMacSecKayParticipant();
	public boolean isMacSecKayParticipantValid();
	public boolean isMacSecKayParticipantOptional();
	public void setMacSecKayParticipant(IMacSecKayParticipant macSecKayParticipant) throws TresosDBException;

}
