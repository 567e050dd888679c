/*
 * Declares the rate and offset correction settings as four numeric attributes plus a reference to
 * a global time domain. Each numeric attribute has a plain getter, a validity check, a getValid
 * getter that declares TresosDBException, a setter, a setter that marks it invalid and an
 * optionality check. Validity is therefore queried apart from the stored number.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IGlobalTimeCorrectionProps extends IEntity {

	/**
	 * A primitive double cannot be null, so the plain getter cannot signal an unset value by its
	 * return; callers should check isRateCorrectionMeasurementDurationValid or use the getValid
	 * form, which declares TresosDBException.
	 */
	double getRateCorrectionMeasurementDuration();
	
	boolean isRateCorrectionMeasurementDurationValid();
	
	double getValidRateCorrectionMeasurementDuration() throws TresosDBException;
	
	void setRateCorrectionMeasurementDuration(double rateCorrectionMeasurementDuration) throws TresosDBException;
	
	void setRateCorrectionMeasurementDurationInvalid() throws TresosDBException;
	
	boolean isRateCorrectionMeasurementDurationOptional();
	

	/**
	 * Unlike the other three numeric attributes, which are double, this one is a long.
	 */
	long getRateCorrectionsPerMeasurementDuration();
	
	boolean isRateCorrectionsPerMeasurementDurationValid();
	
	long getValidRateCorrectionsPerMeasurementDuration() throws TresosDBException;
	
	void setRateCorrectionsPerMeasurementDuration(long rateCorrectionsPerMeasurementDuration) throws TresosDBException;
	
	void setRateCorrectionsPerMeasurementDurationInvalid() throws TresosDBException;
	
	boolean isRateCorrectionsPerMeasurementDurationOptional();
	

	double getOffsetCorrectionJumpThreshold();
	
	boolean isOffsetCorrectionJumpThresholdValid();
	
	double getValidOffsetCorrectionJumpThreshold() throws TresosDBException;
	
	void setOffsetCorrectionJumpThreshold(double offsetCorrectionJumpThreshold) throws TresosDBException;
	
	void setOffsetCorrectionJumpThresholdInvalid() throws TresosDBException;
	
	boolean isOffsetCorrectionJumpThresholdOptional();
	

	double getOffsetCorrectionAdaptionInterval();
	
	boolean isOffsetCorrectionAdaptionIntervalValid();
	
	double getValidOffsetCorrectionAdaptionInterval() throws TresosDBException;
	
	void setOffsetCorrectionAdaptionInterval(double offsetCorrectionAdaptionInterval) throws TresosDBException;
	
	void setOffsetCorrectionAdaptionIntervalInvalid() throws TresosDBException;
	
	boolean isOffsetCorrectionAdaptionIntervalOptional();
	

	IGlobalTimeDomain getGlobalTimeDomain();
	
	IGlobalTimeDomain getValidGlobalTimeDomain();
	
	boolean isGlobalTimeDomainValid();
	
	boolean isGlobalTimeDomainOptional();
	
	void setGlobalTimeDomain(IGlobalTimeDomain globalTimeDomain) throws TresosDBException;
	
	
}
